// Stand-in for the B4XPages library's manager: pages added by id, shown one at a time in the activity's root panel.
package com.valranor.mep;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xpagesmanager {
    public int _transitionanimationduration = 150;
    final BA ba;
    final LinkedHashMap<String, Object> pages = new LinkedHashMap<>();
    /** The pages shown and not closed, the last shown last. */
    private final ArrayList<Object> open = new ArrayList<>();
    private final HashMap<Object, B4XViewWrapper> roots = new HashMap<>();

    b4xpagesmanager(BA ba) {
        this.ba = ba;
    }

    /** The first time, the page gets a root as large as the activity and B4XPage_Created(root). */
    void showPage(Object page) {
        B4XViewWrapper root = roots.get(page);
        if (root == null) {
            root = new B4XViewWrapper();
            FrameLayout panel = new FrameLayout(ba.context);
            ba.vg.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            panel.layout(0, 0, ba.vg.getWidth(), ba.vg.getHeight());
            root.setObject(panel);
            roots.put(page, root);
            _raiseevent(page, "B4XPage_Created", new Object[]{root});
        }
        open.remove(page);
        open.add(page);
        View shown = (View) root.getObject();
        if (_transitionanimationduration > 0) {
            shown.setAlpha(0);
            shown.animate().alpha(1).setDuration(_transitionanimationduration);
        }
        showTop();
    }

    /**
     * Closing here drops the page, its id and its root, so showing it again finds nothing;
     * B4XPages keeps a closed page to show again without a second B4XPage_Created.
     */
    void closePage(Object page) {
        open.remove(page);
        pages.values().remove(page);
        ba.vg.removeView((View) roots.remove(page).getObject());
        showTop();
    }

    private void showTop() {
        for (Object page : roots.keySet())
            ((View) roots.get(page).getObject()).setVisibility(page == _gettoppage() ? View.VISIBLE : View.GONE);
    }

    public Object _gettoppage() {
        return open.isEmpty() ? null : open.get(open.size() - 1);
    }

    /** Calls the page's sub for the event, when it has one. */
    public Object _raiseevent(Object page, String event, Object[] params) {
        return ((B4AClass.ImplB4AClass) page).ba.raiseEvent2(null, false, event, false, params);
    }

    /** Back closes the top page while another is open beneath it; True means the key was handled. */
    public boolean _activity_keypress(int keyCode) {
        // No B4XPage_CloseRequest is raised before the top page closes here, unlike B4XPages.
        if (keyCode != KeyEvent.KEYCODE_BACK || open.size() < 2) return false;
        closePage(_gettoppage());
        return true;
    }

    public void _activity_actionbarhomeclick() {
        _activity_keypress(KeyEvent.KEYCODE_BACK);
    }

    public void _activity_pause() {
        for (Object page : open) _raiseevent(page, "B4XPage_Background", null);
    }

    public void _activity_resume() {
        for (Object page : open) _raiseevent(page, "B4XPage_Foreground", null);
    }

    public void _createmenu(Object menu) {
        _raiseevent(_gettoppage(), "B4XPage_CreateMenu", new Object[]{menu});
    }

    public void _mainform_resize(double width, double height) {
        for (B4XViewWrapper root : roots.values()) ((View) root.getObject()).layout(0, 0, (int) width, (int) height);
        _raiseevent(_gettoppage(), "B4XPage_Resize", new Object[]{(int) width, (int) height});
    }
}
