// Stand-in for the B4A runtime's Common keywords that the app calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;

    public static int DipToCurrent(int dip) {
        return Math.round(dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    /** Resumes the sub on the main looper once the time has passed. */
    public static void Sleep(BA ba, BA.ResumableSub rs, int milliseconds) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, milliseconds);
    }

    /** Resumes the sub with the event's arguments when the event is next raised on ba. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        ba.waitFor(event, rs);
    }

    /** Throws, as on a device, when no installed app takes the intent. */
    public static void StartActivity(BA ba, Object intent) {
        ba.context.startActivity((Intent) intent);
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static class File {
        public static String getDirAssets() {
            return "AssetsDir";
        }
    }

    public static class Typeface {
        public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;
        public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;

        /** No icon font ships with the app, so the glyphs are drawn with the default typeface. */
        public static android.graphics.Typeface getFONTAWESOME() {
            return android.graphics.Typeface.DEFAULT;
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }
}
