/*
 * Forwards activity and main-form events to the B4XPages manager: each handler fetches the manager
 * through the activity's BA and passes the call on with the same arguments. Permission results are
 * the exception: they are sent as a B4XPage_PermissionResult event to whichever page is on top.
 * _initialize works the same way as in other classes here, building the BA once and sharing a
 * static method table.
 */
package com.valranor.mep;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xpagesdelegator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared across all instances and filled on the first initialize.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.mep.b4xpagesdelegator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4xpagesdelegator.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.valranor.mep.main _main = null;
public com.valranor.mep.starter _starter = null;
public com.valranor.mep.httputils2service _httputils2service = null;
public com.valranor.mep.b4xcollections _b4xcollections = null;
public com.valranor.mep.xuiviewsutils _xuiviewsutils = null;
public com.valranor.mep.b4xpages _b4xpages = null;
public String  _activity_actionbarhomeclick() throws Exception{
_b4xpages._getmanager(getActivityBA())._activity_actionbarhomeclick();
return "";
}
/**
 * Returns the manager's answer, so the manager decides whether the key press is consumed.
 */
public boolean  _activity_keypress(int _keycode) throws Exception{
return _b4xpages._getmanager(getActivityBA())._activity_keypress(_keycode);
}
public String  _activity_pause() throws Exception{
_b4xpages._getmanager(getActivityBA())._activity_pause();
return "";
}
public String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
 // Forward the permission result to the page currently on top
_b4xpages._getmanager(getActivityBA())._raiseevent(_b4xpages._getmanager(getActivityBA())._gettoppage(),"B4XPage_PermissionResult",new Object[]{_permission,_result});
return "";
}
public String  _activity_resume() throws Exception{
_b4xpages._getmanager(getActivityBA())._activity_resume();
return "";
}
/**
 * There are no class-level fields, so nothing is created here.
 */
public String  _class_globals() throws Exception{
return "";
}
public String  _create_menu(Object _menu) throws Exception{
_b4xpages._getmanager(getActivityBA())._createmenu(_menu);
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Width and height are passed through unchanged for the manager to handle.
 */
public String  _mainform_resize(double _width,double _height) throws Exception{
_b4xpages._getmanager(getActivityBA())._mainform_resize(_width,_height);
return "";
}
/**
 * Records the sender and always returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
