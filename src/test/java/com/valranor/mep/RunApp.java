/*
 * Runs the app headless for inspection and supplies the shared steps MainTest uses. run reads the
 * installed and tap system properties and starts main. It prints the screen at launch, after three
 * simulated seconds and after each tap. print writes the shown views with their sizes, texts and
 * bitmap sizes, the open dialog, each new toast and every activity started since the last print.
 * Simulated time only advances through idle, so anything that waits or animates depends on it.
 */
package com.valranor.mep;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the device for main. -Dtap=a,b,... taps views (or dialog buttons) by name, "back"
 * presses the back key; -Dinstalled=p,q,... are the packages the device has. Prints what a user sees.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    /**
     * The toast printed last, so a toast is printed once even though ShadowToast keeps returning
     * it.
     */
    private static Toast shownToast;

    @Test
    public void run() throws Exception {
        // An empty property splits to one empty string, which the isEmpty check skips.
        for (String p : System.getProperty("installed", "").split(",")) if (!p.isEmpty()) install(p);
        main activity = start();
        print("At launch", activity);
        // The same 3000 ms MainTest uses to get past the splash.
        idle(3000);
        print("After 3 s", activity);
        for (String name : System.getProperty("tap", "").split(",")) {
            if (name.isEmpty()) continue;
            tap(activity, name);
            print("After tapping " + name, activity);
        }
    }

    /** Starts main as a device would; an intent that no installed app takes then throws. */
    static main start() {
        // With checking on, starting an intent that no registered activity resolves throws instead
        // of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // Runs what setup posted without moving the clock.
        idle(0);
        return activity;
    }

    /** The package takes a SEND of text/plain; com.android.vending a VIEW of https. */
    static void install(String packageName) throws Exception {
        // A made-up activity named after the package plus ".Main" stands for the installed app;
        // the filter decides which intents it takes.
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(packageName.equals("com.android.vending") ? Intent.ACTION_VIEW : Intent.ACTION_SEND);
        if (packageName.equals("com.android.vending")) filter.addDataScheme("https");
        else filter.addDataType("text/plain");
        // An implicit intent passed to startActivity only matches filters that carry the default
        // category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Installing the same package twice does not add its activity a second time.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    static void idle(long milliseconds) {
        // Moves the main looper's clock forward by this time and runs every task due within it,
        // including the delayed resumes posted by Sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    /** Taps the shown view of that name, else the shown dialog's button of that text. */
    static void tap(main activity, String name) {
        if (name.equals("back")) {
            // Both key events are sent: main sees the down in onKeyDown, while the platform's own
            // back handling completes on the up.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (find(activity.activityBA.vg, name) != null) {
            // find only returns shown views, so a hidden view of that name is never clicked.
            find(activity.activityBA.vg, name).performClick();
        } else {
            // If no view matches, the name is taken as a button label of the latest dialog;
            // positive is checked before negative.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE})
                if (dialog.isShowing() && dialog.getButton(which).getText().toString().equals(name)) dialog.getButton(which).performClick();
        }
        // Every tap is followed by a second of simulated time, so animations and delayed work
        // settle before the next step.
        idle(1000);
    }

    /**
     * Depth-first search by resource entry name. A hidden view hides its whole subtree, so a
     * hidden match is never returned.
     */
    static View find(View view, String name) {
        if (!view.isShown()) return null;
        // Views without an id are skipped, but their children are still searched.
        if (view.getId() != View.NO_ID && view.getResources().getResourceEntryName(view.getId()).equals(name)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    private static void print(String when, main activity) {
        System.out.println("== " + when + (activity.isFinishing() ? " (the activity has finished)" : ""));
        printViews(activity.activityBA.vg);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing())
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " | " + shadowOf(dialog).getMessage() + " | buttons: "
                    + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + ", " + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        // Only a toast that differs from the one printed before counts as new.
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != shownToast) {
            shownToast = ShadowToast.getLatestToast();
            View view = shownToast.getView();
            // A toast whose view is a TextView, like the one mp_toastmessage builds, gives that
            // text; otherwise the shadow's recorded text is used.
            System.out.println("toast: " + (view instanceof TextView ? ((TextView) view).getText() : ShadowToast.getTextOfLatestToast()));
        }
        // Drains the queue of started activities, so each intent is printed only once.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; )
            System.out.println("started: " + started.getAction() + " package=" + started.getPackage() + " data=" + started.getData()
                    + " text=" + started.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void printViews(View view) {
        // Uses the same rule as find: a hidden view and everything under it are left out.
        if (!view.isShown()) return;
        if (view.getId() != View.NO_ID) {
            String line = view.getResources().getResourceEntryName(view.getId()) + " " + view.getWidth() + "x" + view.getHeight();
            if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
            if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable)
                line += " image " + ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth() + "x" + ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getHeight();
            System.out.println("  " + line);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) printViews(((ViewGroup) view).getChildAt(i));
    }
}
