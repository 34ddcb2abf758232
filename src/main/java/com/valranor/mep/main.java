/*
 * Runs the app's only activity. It creates the activity's BA with a FrameLayout as the root panel,
 * builds the pages delegator and the main page, and then forwards each lifecycle, key, menu,
 * permission and resize callback to that delegator. Every forward goes through call, so a sub's
 * exception surfaces as an unchecked one. _delegator is only set inside _activity_create, so the
 * forwarding callbacks rely on onCreate having run first.
 */
package com.valranor.mep;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

import java.util.concurrent.Callable;

/**
 * The launcher activity. It shows the splash page and hands its events to the pages through the
 * delegator.
 */
public class main extends Activity {
    public BA activityBA;
    public b4xpagesdelegator _delegator = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null parent makes this the root BA: its context is this activity and its activityBA is
        // itself.
        activityBA = new BA(null, this, null, "com.valranor.mep.main");
        activityBA.vg = new FrameLayout(this);
        setContentView(activityBA.vg);
        // As in B4A, the root panel has the screen's size before the pages are created.
        activityBA.vg.layout(0, 0, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // Runs after the manual layout, so the pages already see the root's size when they load
        // their layouts.
        call(this::_activity_create);
        // Only a change of width or height is forwarded; a relayout that moves the panel but keeps
        // its size raises no resize.
        activityBA.vg.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)
                call(() -> _delegator._mainform_resize(right - left, bottom - top));
        });
    }

    public String _activity_create() throws Exception {
        _delegator = new b4xpagesdelegator();
        _delegator._initialize(activityBA);
        b4xmainpage mp = new b4xmainpage();
        mp._initialize(activityBA);
        b4xpages._addpage(activityBA, "MainPage", mp);
        b4xpages._showpage(activityBA, "MainPage");
        return "";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true from the delegator consumes the key. Otherwise the platform's default runs, which
        // for back finishes the activity.
        return call(() -> _delegator._activity_keypress(keyCode)) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) call(_delegator::_activity_actionbarhomeclick);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        call(_delegator::_activity_pause);
    }

    @Override
    protected void onResume() {
        super.onResume();
        call(_delegator::_activity_resume);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission is reported in its own call, paired by index with its grant result.
        for (int i = 0; i < permissions.length; i++) {
            int at = i;
            call(() -> _delegator._activity_permissionresult(permissions[at], grantResults[at] == PackageManager.PERMISSION_GRANTED));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        call(() -> _delegator._create_menu(menu));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every exception, including a RuntimeException, is rethrown wrapped in a new
     * RuntimeException, with the sub's error as its cause.
     */
    private static <T> T call(Callable<T> sub) {
        try {
            return sub.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
