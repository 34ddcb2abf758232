/*
 * Builds the page that opens the share card. _initialize creates the module's BA and fills the
 * fields through the class_globals event. _b4xpage_created then loads the "app" layout into the
 * given root, creates the card on that root and colours it. A tap on btn_share shows the card. The
 * calls must come in that order, since _share and _root are only created by class_globals and the
 * card only exists after _b4xpage_created.
 */
package com.valranor.mep;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The "app" page. Its button opens the share card.
 */
public class apppage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance. The first initialize passes null here, then loads the sub table by
     * reflection and stores it, and later instances hand that table straight to their BA.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Keeps a second initialize from replacing the module's BA; the class_globals step below
        // still runs every time.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.mep.apppage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", apppage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btn_share = null;
public com.valranor.mep.cls_asdbc_main_share _share = null;
/**
 * The card sits over the lower two thirds of the page.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("app",ba);
_share._initialize(ba);
// Places the card at x 0 and y one third of the root's height; with a 1920-pixel-high root it
// starts at 640.
_share._create_asdbc_main(_root,0,(float) (_root.getHeight()/(double)3));
// The first two colours are the ones the tests expect on the copy toast's background and text.
_share._color_asdbc_main(0xfff2f2f7,0xff1c1c1e,_xui.Color_White,0xffc7c7cc);
return "";
}
public String  _btn_share_click() throws Exception{
_share._show_asdbc_main();
return "";
}
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_btn_share = new anywheresoftware.b4a.objects.B4XViewWrapper();
_share = new com.valranor.mep.cls_asdbc_main_share();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Returns SubNotFound for every name, so BA.raiseEvent2 falls back to the htSubs table to reach
// the sub; the sender is still recorded first.
return BA.SubDelegator.SubNotFound;
}
}
