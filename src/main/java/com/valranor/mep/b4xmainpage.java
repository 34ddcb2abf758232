/*
 * Runs a splash page that styles the system bars, shows the splash layout for three seconds, then
 * opens the page registered as "app" and closes itself. After _initialize, the B4XPages framework
 * calls _b4xpage_created with the root view. That method hands off to a resumable state machine
 * that keeps its working values in fields across the Sleep. Class-level view, XUI and app-page
 * fields are created in _class_globals and read by that state machine through parent.
 */
package com.valranor.mep;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one method table is shared by every instance: the first instance to initialize
     * fills it from this class, and later instances pass the cached table to their BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is built only while ba is null, so repeat calls reuse it, but the class_globals step
     * below runs on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.mep.b4xmainpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches target class_globals: shell mode calls it by reflection, otherwise it is
        // raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * The three image views are sized from their current width and height right after the splash
 * layout loads.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _imageview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imageview2 = null;
public com.valranor.mep.apppage _app = null;
public b4a.example.dateutils _dateutils = null;
public com.valranor.mep.main _main = null;
public com.valranor.mep.starter _starter = null;
public com.valranor.mep.httputils2service _httputils2service = null;
public com.valranor.mep.b4xcollections _b4xcollections = null;
public com.valranor.mep.xuiviewsutils _xuiviewsutils = null;
public com.valranor.mep.b4xpages _b4xpages = null;
/**
 * Returns once the state machine reaches its Sleep, before the page switch in state 2 happens.
 */
public void  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
ResumableSub_B4XPage_Created rsub = new ResumableSub_B4XPage_Created(this,_root1);
rsub.resume(ba, null);
}
/**
 * State 0 does all setup up to the Sleep, state 2 runs when the Sleep resumes, and -1 ends the
 * sub.
 */
public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
public ResumableSub_B4XPage_Created(com.valranor.mep.b4xmainpage parent,anywheresoftware.b4a.objects.B4XViewWrapper _root1) {
this.parent = parent;
this._root1 = _root1;
}
com.valranor.mep.b4xmainpage parent;
anywheresoftware.b4a.objects.B4XViewWrapper _root1;
/**
 * These locals are fields so their values survive between resume calls.
 */
int _flags = 0;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _window = null;
anywheresoftware.b4j.object.JavaObject _decorview = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// A zero duration makes the splash-to-app page switch unanimated.
parent._b4xpages._getmanager(ba)._transitionanimationduration = 0;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(ba);
_jo.RunMethod("setTranslucent",new Object[]{anywheresoftware.b4a.keywords.Common.True});
_window = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 // Let the window draw the system bar backgrounds and drop the translucent status bar
_window.RunMethod("addFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_window.RunMethod("clearFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_window.RunMethod("setStatusBarColor",new Object[]{parent._xui.Color_White});
_decorview = _window.RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The current visibility flags are read first so that OR-ing in the light-status-bar flag keeps
// the existing ones.
_flags = (int)(BA.ObjectToNumber(_decorview.RunMethod("getSystemUiVisibility",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 // Dark status bar icons on the light background
_flags = anywheresoftware.b4a.keywords.Common.Bit.Or(_flags,android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
_decorview.RunMethod("setSystemUiVisibility",new Object[]{_flags});
_window.RunMethod("setNavigationBarColor",new Object[]{parent._xui.Color_White});
// The root must be stored before LoadLayout, which fills it with the splash views.
parent._root = _root1;
parent._root.LoadLayout("splash",ba);
parent._imageview2.SetBitmap(parent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"valranor_ai.png",parent._imageview2.getWidth(),parent._imageview2.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
parent._imageview.SetBitmap(parent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_valranorMep.png",parent._imageview.getWidth(),parent._imageview.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
// The bitmap is requested 200 px larger in each dimension, keeping aspect ratio; a 300x400 view
// asks for up to 500x600.
parent._imageview1.SetBitmap(parent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"splash_from.png",parent._imageview1.getWidth()+200,parent._imageview1.getHeight()+200,anywheresoftware.b4a.keywords.Common.True).getObject());
// The app page is initialized and registered before the Sleep, so "app" exists when state 2 shows
// it.
parent._app._initialize(ba);
parent._b4xpages._addpage(ba,"app",parent._app);
 // Keep the splash screen visible before switching to the app page
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,3000);
this.state = 2;
return;
case 2:
this.state = -1;
;
// The app page is shown before this page is closed.
parent._b4xpages._showpage(ba,"app");
parent._b4xpages._closepage(ba,parent);
// Leaves the switch; the loop then sees state -1 and returns.
if (true) break;

            }
        }
    }
}
/**
 * Creates fresh wrappers; _app is only constructed here and gets initialized in the created
 * handler.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_imageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_imageview1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_imageview2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_app = new com.valranor.mep.apppage();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Stores the sender, then always reports SubNotFound, so nothing is dispatched through this path.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
