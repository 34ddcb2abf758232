// Stand-in for the MP ToastMessage library: an Android toast of a styled label at the bottom of the screen.
package MP.ToastMessage;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class mp_toastmessage {
    private BA ba;

    public void _initialize(BA ba) {
        this.ba = ba;
    }

    /** A duration over 2 s gives the long toast. The last flag is taken and not used. */
    @SuppressWarnings("deprecation")
    public void _showfrombelow(int durationMs, String text, int textColor, int backColor, int textSize, int gravity, TypefaceWrapper typeface, boolean flag) {
        TextView label = new TextView(ba.context);
        label.setText(text);
        label.setTextColor(textColor);
        label.setBackgroundColor(backColor);
        label.setTextSize(textSize);
        label.setGravity(gravity);
        label.setTypeface(typeface.getObject());
        Toast toast = new Toast(ba.context);
        toast.setView(label);
        toast.setDuration(durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }
}
