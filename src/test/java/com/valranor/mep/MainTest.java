/*
 * Drives the app under Robolectric through RunApp's helpers. Each test starts main, lets simulated
 * time pass, taps views by their resource names and checks the window, started intents, dialogs,
 * toasts, the clipboard and view sizes. appPage is the common start: three simulated seconds after
 * launch, when the splash has given way to the app page. A package must be installed before the
 * tap that needs it, because start makes an unresolved intent throw.
 */
package com.valranor.mep;

import static com.valranor.mep.RunApp.find;
import static com.valranor.mep.RunApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * The exact text that both the share intent and the clipboard must carry.
     */
    private static final String TEXT = "Ceci est le lien de téléchargement de Boomstore : https://downloads.example/group/apk/boomstore.apk";

    @Test
    public void splashStylesTheBarsShowsItsImagesThenGivesWayToTheAppPage() {
        main activity = RunApp.start();
        Window window = activity.getWindow();
        // The splash must draw the bar backgrounds itself rather than sit under a translucent
        // status bar.
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertEquals(Color.WHITE, window.getStatusBarColor());
        assertEquals(Color.WHITE, window.getNavigationBarColor());
        assertEquals(0x2000, window.getDecorView().getSystemUiVisibility() & 0x2000);
        ImageView background = (ImageView) find(activity.activityBA.vg, "ImageView1");
        // The splash bitmap is 200 pixels wider than its view; with a 1080-pixel-wide view it is
        // 1280 wide.
        assertEquals(background.getWidth() + 200, ((BitmapDrawable) background.getDrawable()).getBitmap().getWidth());
        // At 2900 ms the app page must not exist yet, and at 3000 ms it must, which pins the
        // switch between those two times.
        RunApp.idle(2900);
        assertNull(find(activity.activityBA.vg, "btn_share"));
        RunApp.idle(100);
        assertNotNull(find(activity.activityBA.vg, "btn_share"));
        assertNull(find(activity.activityBA.vg, "ImageView1"));
        // One child in the root shows the splash was taken out rather than just hidden.
        assertEquals(1, activity.activityBA.vg.getChildCount());
    }

    /**
     * Waits the 3000 ms the splash needs, so the returned activity shows the app page with
     * btn_share.
     */
    private static main appPage() {
        main activity = RunApp.start();
        RunApp.idle(3000);
        return activity;
    }

    @Test
    public void aLabelSharesTheTextWithItsInstalledAppAndHidesTheCard() throws Exception {
        // Installing first lets the send intent resolve; without it the start would throw.
        RunApp.install("com.whatsapp");
        main activity = appPage();
        tap(activity, "btn_share");
        // Label 4 is tied to this package: the intent must target it by package and carry the text
        // as plain text.
        tap(activity, "lbl_item4");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("text/plain", sent.getType());
        assertEquals(TEXT, sent.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing closes the card, so its labels are no longer shown.
        assertNull(find(activity.activityBA.vg, "lbl_item4"));
    }

    @Test
    public void aMissingAppOffersItsStorePageOrTheToastWithoutTheStore() throws Exception {
        main activity = appPage();
        tap(activity, "btn_share");
        tap(activity, "lbl_item2");
        // With no app for label 2, a dialog opens instead of an intent.
        assertEquals("L'application X que vous demandée n'est pas installeé.", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The close button starts nothing and shows no toast.
        tap(activity, "Fermer");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        tap(activity, "btn_share");
        tap(activity, "lbl_item2");
        // Without com.android.vending the store intent cannot resolve. The app must catch the
        // exception, log it under the B4A tag and show a toast instead.
        tap(activity, "Play Store");
        assertEquals("Installer Play Store", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("B4A").get(0).msg.contains("ActivityNotFoundException"));
        // Once the store package is installed, the same path starts a VIEW of the app's store page
        // inside that package.
        RunApp.install("com.android.vending");
        tap(activity, "btn_share");
        tap(activity, "lbl_item2");
        tap(activity, "Play Store");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.twitter.android", store.getDataString());
    }

    @Test
    public void labelSixCopiesTheTextAndToastsInItsColoursWithTheCardOpen() {
        main activity = appPage();
        tap(activity, "btn_share");
        tap(activity, "lbl_item6");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(TEXT, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TextView toast = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals("Lien de téléchargement copié avec succés !", toast.getText().toString());
        // The toast takes the card's first two colours from _color_asdbc_main: background first,
        // then text.
        assertEquals(0xfff2f2f7, ((ColorDrawable) toast.getBackground()).getColor());
        assertEquals(0xff1c1c1e, toast.getCurrentTextColor());
        // Unlike sharing, copying leaves the card open.
        assertNotNull(find(activity.activityBA.vg, "lbl_item6"));
    }

    /**
     * Sends a down at y 10, then a move and an up at toY, all at x 10, as one gesture.
     */
    private static void drag(View header, float toY) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            header.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? 10 : toY, 0));
    }

    @Test
    public void draggingTheHeaderShrinksTheBodyAndPastHalfClosesTheCard() {
        main activity = appPage();
        tap(activity, "btn_share");
        // The touch handler sits two levels above pnl_header, so events go to its grandparent.
        View header = (View) find(activity.activityBA.vg, "pnl_header").getParent().getParent();
        View body = find(activity.activityBA.vg, "xpnl_body");
        int full = body.getHeight();
        header.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        header.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 60, 0));
        // A move of 50 pixels, from 10 to 60, shrinks the body by the same 50 while the finger is
        // still down.
        assertEquals(full - 50, body.getHeight());
        // A drag that ends at 60 is short, so on release the body returns to its full height.
        drag(header, 60);
        assertEquals(full, body.getHeight());
        // Dragging by full minus 10 pixels goes past half the body's height and closes the card;
        // the 500 ms wait lets the close finish.
        drag(header, full);
        RunApp.idle(500);
        assertFalse(body.isShown());
    }

    /**
     * A minimal page whose permission sub records what it is given. callSub finds nothing, so BA
     * reaches _b4xpage_permissionresult through the htSubs loaded from this class.
     */
    public static class TopPage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
        String permission;

        public void _b4xpage_permissionresult(String permission, boolean granted) {
            this.permission = permission + " " + granted;
        }

        public Object callSub(String sub, Object sender, Object[] args) {
            return SubNotFound;
        }
    }

    @Test
    public void backClosesTheTopPageThenFinishesAndPermissionResultsReachTheTopPage() {
        main activity = appPage();
        TopPage top = new TopPage();
        // A child of the activity's BA, so the page shares the activity's context.
        top.ba = new BA(activity.activityBA, top, null, "top");
        top.ba.loadHtSubs(TopPage.class);
        b4xpages._addpage(activity.activityBA, "top", top);
        b4xpages._showpage(activity.activityBA, "top");
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_DENIED});
        // The page on top receives the result, recorded as the permission followed by the granted
        // flag.
        assertEquals("android.permission.CAMERA false", top.permission);
        // Back first closes the top page, leaving the activity running with the app page visible
        // again.
        tap(activity, "back");
        assertFalse(activity.isFinishing());
        assertNotNull(find(activity.activityBA.vg, "btn_share"));
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_GRANTED});
        // With only the main page left, back finishes the activity.
        tap(activity, "back");
        assertTrue(activity.isFinishing());
    }
}
