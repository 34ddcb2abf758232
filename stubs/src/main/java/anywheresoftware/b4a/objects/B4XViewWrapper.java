// Stand-in for the B4A runtime's B4XView: a view with the members the app calls, and the layout loader.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View view() {
        return (View) getObject();
    }

    /**
     * Loads res/layout/NAME into this panel. Each view with an id is bound to the field _id (lower case)
     * of the module that owns ba, and its tap raises ID_Click. B4A layouts are absolute, so the views
     * have their sizes when this returns.
     */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        ViewGroup parent = (ViewGroup) getObject();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View layout = inflater.inflate(parent.getResources().getIdentifier(layoutFile, "layout", parent.getContext().getPackageName()), parent, false);
        parent.addView(layout);
        bind(layout, ba);
        layout.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, parent.getWidth(), parent.getHeight());
    }

    @SuppressWarnings("unchecked")
    private static void bind(View v, BA ba) throws Exception {
        if (v.getId() != View.NO_ID) {
            String name = v.getResources().getResourceEntryName(v.getId());
            ((AbsObjectWrapper<Object>) ba.eventsTarget.getClass().getField("_" + name.toLowerCase()).get(ba.eventsTarget)).setObject(v);
            if (ba.htSubs.containsKey("_" + name.toLowerCase() + "_click"))
                v.setOnClickListener(clicked -> ba.raiseEvent2(clicked, false, name + "_click", false));
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) bind(((ViewGroup) v).getChildAt(i), ba);
    }

    public void SetBitmap(Bitmap bitmap) {
        ((ImageView) view()).setImageBitmap(bitmap);
    }

    public int getWidth() {
        return view().getWidth();
    }

    public int getHeight() {
        return view().getHeight();
    }

    public void setHeight(int height) {
        View v = view();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.height = height;
        v.setLayoutParams(lp);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getTop() + height);
    }

    public void setColor(int color) {
        view().setBackgroundColor(color);
    }

    public int getColor() {
        return ((ColorDrawable) view().getBackground()).getColor();
    }

    public void setTextColor(int color) {
        ((TextView) view()).setTextColor(color);
    }

    public int getTextColor() {
        return ((TextView) view()).getCurrentTextColor();
    }

    public static class XUI {
        public static final int Color_White = Color.WHITE;

        /** Reads an image from the assets, scaled to width x height (within them when keepRatio). */
        public AbsObjectWrapper<Bitmap> LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepRatio) throws Exception {
            Bitmap bitmap;
            // The dir argument is ignored and the file is always read from the assets, unlike
            // B4A's LoadBitmapResize, which reads from the folder it is given.
            try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (keepRatio) {
                float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
                width = Math.round(bitmap.getWidth() * scale);
                height = Math.round(bitmap.getHeight() * scale);
            }
            return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Bitmap>(), Bitmap.createScaledBitmap(bitmap, width, height, true));
        }
    }
}
