// Stand-in for the B4A runtime's IntentWrapper.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An empty uri gives an intent with no data. */
    public void Initialize(String action, String uri) {
        // Initialize matches B4A, so it needs no note here.
        setObject(new Intent(action, uri.isEmpty() ? null : Uri.parse(uri)));
    }

    public void SetType(String type) {
        getObject().setType(type);
    }

    public void PutExtra(String name, Object value) {
        // Non-String values throw ClassCastException in this stub; B4A's PutExtra accepts other
        // types.
        getObject().putExtra(name, (String) value);
    }

    public void SetPackage(String packageName) {
        getObject().setPackage(packageName);
    }
}
