// Stand-in for the MP Dialogs library: an Android AlertDialog that raises EVENT_DeleteDialog(result).
package MP.Dialogs;

import android.app.AlertDialog;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class mp_dialogs {
    private BA ba;
    private String eventName;

    public void _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
    }

    /** Shows the icon glyph above the message; the positive button gives result 1, the negative 2. */
    public void _deletedialog(String title, String message, String iconText, TypefaceWrapper iconTypeface, String positiveText, String negativeText, TypefaceWrapper buttonTypeface) {
        TextView icon = new TextView(ba.context);
        icon.setText(iconText);
        icon.setTypeface(iconTypeface.getObject());
        icon.setTextSize(40);
        icon.setGravity(android.view.Gravity.CENTER);
        AlertDialog dialog = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setView(icon)
                .setPositiveButton(positiveText, (d, which) -> ba.raiseEvent2(null, false, eventName + "_DeleteDialog", false, 1))
                .setNegativeButton(negativeText, (d, which) -> ba.raiseEvent2(null, false, eventName + "_DeleteDialog", false, 2))
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(buttonTypeface.getObject());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(buttonTypeface.getObject());
    }
}
