/*
 * Builds a draggable bottom card with a share menu: six labels, where five hand a fixed download
 * message to one specific app and the sixth copies it to the clipboard. _initialize must run
 * first: it creates the BA context, runs _class_globals to allocate every wrapper, and binds the
 * card, dialog and toast helpers to this object. The card's events come back through the
 * "asdbc_main" prefix. Callers then use _create_asdbc_main to build the card and load its layouts,
 * _color_asdbc_main to theme it, and _show_asdbc_main or _hide_asdbc_main to toggle it. Each share
 * click hides the card, tries the app, and on failure awaits a dialog answer before offering that
 * app's store page.
 */
package com.valranor.mep;

import MP.Dialogs.mp_dialogs;
import MP.ToastMessage.mp_toastmessage;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cls_asdbc_main_share extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance to initialize fills it with
     * this class's subs, and later instances reuse it instead of scanning the class again.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;
    /**
     * The bottom card. Its events arrive at the _asdbc_main_* methods because _initialize
     * registers it under the "asdbc_main" prefix.
     */
    public asdraggablebottomcard _asdbc_main = null;
    /**
     * Body panel whose height follows the card's visible body height through
     * _asdbc_main_visiblebodyheightchanged.
     */
    public B4XViewWrapper _xpnl_body = null;
    /**
     * The six item labels are the click targets whose handlers are the _lbl_itemN_click methods;
     * _color_asdbc_main styles all of them the same way.
     */
    public B4XViewWrapper _lbl_item1 = null;
    public B4XViewWrapper _lbl_item2 = null;
    public B4XViewWrapper _lbl_item3 = null;
    public B4XViewWrapper _lbl_item4 = null;
    public B4XViewWrapper _lbl_item5 = null;
    public B4XViewWrapper _lbl_item6 = null;
    public B4XViewWrapper _lbltitle = null;
    public B4XViewWrapper _pnl_header = null;
    public B4XViewWrapper _pnl_sweet = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Registered with the "Dialogs" prefix, so its deletedialog answer arrives under the event
     * name "dialogs_deletedialog" that the click flows wait for.
     */
    public mp_dialogs _dialogs = null;
    public mp_toastmessage _toast = null;
    public PanelWrapper _pnl_social = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public httputils2service _httputils2service = null;
    public b4xcollections _b4xcollections = null;
    public xuiviewsutils _xuiviewsutils = null;
    public b4xpages _b4xpages = null;
    /**
     * The BA context is created only on the first call, because the ba check makes repeat calls
     * skip it. Class globals are run on every call, so calling it again replaces all view wrappers
     * with fresh, empty ones.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.mep.cls_asdbc_main_share");
            // The first instance loads the sub table from the class and publishes it to the static
            // cache; later instances passed that cache to the BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is located and invoked by reflection; otherwise it is
        // raised as the "class_globals" event through BA.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", cls_asdbc_main_share.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Handles the card's close event by hiding the card, the same call _hide_asdbc_main makes for
  * outside callers.
  */
 public String  _asdbc_main_close() throws Exception{
_asdbc_main._hide(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The double height is truncated by the int cast, so 250.7 becomes 250 pixels.
 */
public String  _asdbc_main_visiblebodyheightchanged(double _height) throws Exception{
_xpnl_body.setHeight((int) (_height));
return "";
}
/**
 * Allocates new, empty wrappers for the views and helpers. It runs from innerInitialize before
 * _initialize binds the card and helpers, which is why that binding has to come after it.
 */
public String  _class_globals() throws Exception{
_asdbc_main = new asdraggablebottomcard();
_xpnl_body = new B4XViewWrapper();
_lbl_item1 = new B4XViewWrapper();
_lbl_item2 = new B4XViewWrapper();
_lbl_item3 = new B4XViewWrapper();
_lbl_item4 = new B4XViewWrapper();
_lbl_item5 = new B4XViewWrapper();
_lbl_item6 = new B4XViewWrapper();
_lbltitle = new B4XViewWrapper();
_pnl_header = new B4XViewWrapper();
_pnl_sweet = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_dialogs = new mp_dialogs();
_toast = new mp_toastmessage();
_pnl_social = new PanelWrapper();
return "";
}
/**
 * Subtitle colour fills the backgrounds of the labels and title, label colour is their text
 * colour, body colour fills the body and header panels, and sweet colour fills only _pnl_sweet.
 */
public String  _color_asdbc_main(int _colorsubtitle,int _colorlabel,int _colorbody,int _colorsweet) throws Exception{
_xpnl_body.setColor(_colorbody);
_lbl_item1.setColor(_colorsubtitle);
_lbl_item1.setTextColor(_colorlabel);
_lbl_item2.setColor(_colorsubtitle);
_lbl_item2.setTextColor(_colorlabel);
_lbl_item3.setColor(_colorsubtitle);
_lbl_item3.setTextColor(_colorlabel);
_lbl_item4.setColor(_colorsubtitle);
_lbl_item4.setTextColor(_colorlabel);
_lbl_item5.setColor(_colorsubtitle);
_lbl_item5.setTextColor(_colorlabel);
// The social panel is the one panel that takes the label colour as its background, not the body
// colour.
_pnl_social.setColor(_colorlabel);
_lbl_item6.setColor(_colorsubtitle);
_lbl_item6.setTextColor(_colorlabel);
_lbltitle.setColor(_colorsubtitle);
_lbltitle.setTextColor(_colorlabel);
_pnl_header.setColor(_colorbody);
_pnl_sweet.setColor(_colorsweet);
return "";
}
/**
 * The header height passed to _create is 50 dip converted by DipToCurrent, so on a screen with
 * scale 2 it is 100 pixels. The card spans the parent's full width and is placed at the given left
 * and top.
 */
public String  _create_asdbc_main(anywheresoftware.b4a.objects.B4XViewWrapper _parentpanel,float _left,float _top) throws Exception{
_asdbc_main._create(_parentpanel,_left,_top,anywheresoftware.b4a.keywords.Common.DipToCurrent(50),_parentpanel.getWidth(),_asdbc_main._orientation_middle());
// Layouts go into the card's header and body panels, which exist only once _create has run, so
// these loads must follow it.
_asdbc_main._getheaderpanel().LoadLayout("frm_header",ba);
_asdbc_main._getbodypanel().LoadLayout("frm_body_share",ba);
_asdbc_main._setcornerradius_header(20);
return "";
}
/**
 * Lets code outside the card hide it with the same flag the close handler uses.
 */
public String  _hide_asdbc_main() throws Exception{
_asdbc_main._hide(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The order matters: innerInitialize allocates the wrappers, and only then are the card, dialogs
 * and toast initialized on those new objects with this class as the event target.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_asdbc_main._initialize(this.ba,this,"asdbc_main");
_dialogs._initialize(this.ba,this,"Dialogs");
_toast._initialize(this.ba);
return "";
}
/**
 * Runs the flow synchronously until its first WaitFor or its end. If it waits, the method returns
 * and the dialog event resumes the flow later.
 */
public void  _lbl_item1_click() throws Exception{
ResumableSub_lbl_item1_Click rsub = new ResumableSub_lbl_item1_Click(this);
rsub.resume(ba, null);
}
// Shares the download link through the app; if it is missing, offers its Play Store page.
public static class ResumableSub_lbl_item1_Click extends BA.ResumableSub {
public ResumableSub_lbl_item1_Click(com.valranor.mep.cls_asdbc_main_share parent) {
this.parent = parent;
}
com.valranor.mep.cls_asdbc_main_share parent;
/**
 * Locals are kept as fields so their values survive when resume returns at the WaitFor and is
 * called again.
 */
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _text = "";
int _result = 0;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks, so the loop keeps stepping until a case returns,
    // either at the terminal state -1 or while waiting for the dialog.
    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// The card is hidden before anything else, so it stays closed whether the share works, fails or
// leads to the store.
parent._asdbc_main._hide(anywheresoftware.b4a.keywords.Common.False);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_text = "Ceci est le lien de téléchargement de Boomstore : https://downloads.example/group/apk/boomstore.apk";
if (true) break;

case 1:
//try
this.state = 16;
// From here on, any exception thrown in the share step is sent to state 5 instead of leaving
// resume.
this.catchState = 5;
this.state = 3;
if (true) break;
case 3:
// The next state is set to 16 before the risky calls. If StartActivity succeeds, the flow goes
// straight to the end; if it throws, the catch at the bottom overwrites state with catchState.
this.state = 16;
this.catchState = 5;
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",_text);
// SetPackage limits the share to one named app. If that app is not installed, StartActivity throws
// and control goes to the catch state.
_in.SetPackage("com.ayoba.ayoba");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_in.getObject());
 if (true) break;

case 5:
//catch: the app is not installed
this.state = 6;
// catchState is reset to 0 so that an exception raised while showing the dialog propagates out of
// resume.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("15373963",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application Ayoba que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf06a)),AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()),"Play Store","Fermer",AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD));
// Registers this object to be resumed when the dialogs_deletedialog event fires. State 17 is saved
// before the return, so the next resume continues there with the event arguments in result.
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 17;
return;
case 17:
this.state = 6;
// The first event argument is the dialog's answer and decides the branch below.
_result = (int) result[0];
;
 if (true) break;

case 6:
//if
this.state = 15;
// Only an answer of 1 leads on to the store page; any other value falls through to state 15 and
// the flow ends.
if (_result==1) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
// A fresh intent is built, so the send action, type and extra set on the first intent do not carry
// over to the view intent.
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.ayoba.ayoba";
if (true) break;

case 9:
//try
this.state = 14;
this.catchState = 13;
this.state = 11;
if (true) break;
case 11:
this.state = 14;
this.catchState = 13;
// The store details address is built by appending the package id to the store link, so each item
// opens the page of the same app it tried to share to.
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
// The view intent is limited to the store app's package. If that package is missing, StartActivity
// throws and the flow goes to state 13.
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_in.getObject());
 if (true) break;

case 13:
//catch: Play Store is not available
this.state = 14;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("15373976",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
// The boolean True passed with the toast text selects the long toast duration.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
;
 if (true) break;

case 15:
this.state = 16;
;
 if (true) break;

case 16:
// State -1 makes the next loop pass return, so the flow ends and any later resume call does
// nothing.
this.state = -1;
this.catchState = 0;
;
if (true) break;
 }
        }
          catch (Exception e) {
            // With catchState 0 there is no handler and the exception leaves resume. Otherwise the
            // flow jumps to the handler state and stores the exception so that LastException can
            // log it there.
            if (catchState == 0)
                throw e;
            else { 
            state = catchState; 
            ba.setLastException(e);}
        }
    }

}
    }
/**
 * Runs the same flow as item 1, differing only in the target package, the app named in the dialog
 * and the log ids.
 */
public void  _lbl_item2_click() throws Exception{
ResumableSub_lbl_item2_Click rsub = new ResumableSub_lbl_item2_Click(this);
rsub.resume(ba, null);
}
// Shares the download link through the app; if it is missing, offers its Play Store page.
public static class ResumableSub_lbl_item2_Click extends BA.ResumableSub {
public ResumableSub_lbl_item2_Click(com.valranor.mep.cls_asdbc_main_share parent) {
this.parent = parent;
}
com.valranor.mep.cls_asdbc_main_share parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _text = "";
int _result = 0;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
parent._asdbc_main._hide(anywheresoftware.b4a.keywords.Common.False);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_text = "Ceci est le lien de téléchargement de Boomstore : https://downloads.example/group/apk/boomstore.apk";
if (true) break;

case 1:
//try
this.state = 16;
this.catchState = 5;
this.state = 3;
if (true) break;
case 3:
this.state = 16;
this.catchState = 5;
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",_text);
// The only package this item shares to; the same id is reused for its store page at state 8.
_in.SetPackage("com.twitter.android");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_in.getObject());
 if (true) break;

case 5:
//catch: the app is not installed
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("15439499",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application X que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf06a)),AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()),"Play Store","Fermer",AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 17;
return;
case 17:
this.state = 6;
_result = (int) result[0];
;
 if (true) break;

case 6:
//if
this.state = 15;
if (_result==1) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.twitter.android";
if (true) break;

case 9:
//try
this.state = 14;
this.catchState = 13;
this.state = 11;
if (true) break;
case 11:
this.state = 14;
this.catchState = 13;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_in.getObject());
 if (true) break;

case 13:
//catch: Play Store is not available
this.state = 14;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("15439512",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
;
 if (true) break;

case 15:
this.state = 16;
;
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
;
if (true) break;
 }
        }
          catch (Exception e) {
            if (catchState == 0)
                throw e;
            else { 
            state = catchState; 
            ba.setLastException(e);}
        }
    }

}
    }
/**
 * Runs the same send, dialog and store sequence as item 1, with its own package and dialog text.
 */
public void  _lbl_item3_click() throws Exception{
ResumableSub_lbl_item3_Click rsub = new ResumableSub_lbl_item3_Click(this);
rsub.resume(ba, null);
}
// Shares the download link through the app; if it is missing, offers its Play Store page.
public static class ResumableSub_lbl_item3_Click extends BA.ResumableSub {
public ResumableSub_lbl_item3_Click(com.valranor.mep.cls_asdbc_main_share parent) {
this.parent = parent;
}
com.valranor.mep.cls_asdbc_main_share parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _text = "";
int _result = 0;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
parent._asdbc_main._hide(anywheresoftware.b4a.keywords.Common.False);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_text = "Ceci est le lien de téléchargement de Boomstore : https://downloads.example/group/apk/boomstore.apk";
if (true) break;

case 1:
//try
this.state = 16;
this.catchState = 5;
this.state = 3;
if (true) break;
case 3:
this.state = 16;
this.catchState = 5;
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",_text);
// Target package for this item; a missing app leads to the catch at state 5, as in item 1.
_in.SetPackage("com.linkedin.android");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_in.getObject());
 if (true) break;

case 5:
//catch: the app is not installed
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("15505035",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application LinkedIn que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf06a)),AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()),"Play Store","Fermer",AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 17;
return;
case 17:
this.state = 6;
_result = (int) result[0];
;
 if (true) break;

case 6:
//if
this.state = 15;
if (_result==1) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.linkedin.android";
if (true) break;

case 9:
//try
this.state = 14;
this.catchState = 13;
this.state = 11;
if (true) break;
case 11:
this.state = 14;
this.catchState = 13;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_in.getObject());
 if (true) break;

case 13:
//catch: Play Store is not available
this.state = 14;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("15505048",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
;
 if (true) break;

case 15:
this.state = 16;
;
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
;
if (true) break;
 }
        }
          catch (Exception e) {
            if (catchState == 0)
                throw e;
            else { 
            state = catchState; 
            ba.setLastException(e);}
        }
    }

}
    }
/**
 * Runs the item 1 flow with a different target package and dialog text.
 */
public void  _lbl_item4_click() throws Exception{
ResumableSub_lbl_item4_Click rsub = new ResumableSub_lbl_item4_Click(this);
rsub.resume(ba, null);
}
// Shares the download link through the app; if it is missing, offers its Play Store page.
public static class ResumableSub_lbl_item4_Click extends BA.ResumableSub {
public ResumableSub_lbl_item4_Click(com.valranor.mep.cls_asdbc_main_share parent) {
this.parent = parent;
}
com.valranor.mep.cls_asdbc_main_share parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _text = "";
int _result = 0;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
parent._asdbc_main._hide(anywheresoftware.b4a.keywords.Common.False);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_text = "Ceci est le lien de téléchargement de Boomstore : https://downloads.example/group/apk/boomstore.apk";
if (true) break;

case 1:
//try
this.state = 16;
this.catchState = 5;
this.state = 3;
if (true) break;
case 3:
this.state = 16;
this.catchState = 5;
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",_text);
// Target package for this item, reused unchanged as the store id at state 8.
_in.SetPackage("com.whatsapp");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_in.getObject());
 if (true) break;

case 5:
//catch: the app is not installed
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("15570571",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application WhatsApp que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf06a)),AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()),"Play Store","Fermer",AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 17;
return;
case 17:
this.state = 6;
_result = (int) result[0];
;
 if (true) break;

case 6:
//if
this.state = 15;
if (_result==1) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.whatsapp";
if (true) break;

case 9:
//try
this.state = 14;
this.catchState = 13;
this.state = 11;
if (true) break;
case 11:
this.state = 14;
this.catchState = 13;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_in.getObject());
 if (true) break;

case 13:
//catch: Play Store is not available
this.state = 14;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("15570584",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
;
 if (true) break;

case 15:
this.state = 16;
;
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
;
if (true) break;
 }
        }
          catch (Exception e) {
            if (catchState == 0)
                throw e;
            else { 
            state = catchState; 
            ba.setLastException(e);}
        }
    }

}
    }
/**
 * Runs the item 1 flow for yet another package. Every share item hides the card first, so starting
 * one while another waits on its dialog does not reopen the card.
 */
public void  _lbl_item5_click() throws Exception{
ResumableSub_lbl_item5_Click rsub = new ResumableSub_lbl_item5_Click(this);
rsub.resume(ba, null);
}
// Shares the download link through the app; if it is missing, offers its Play Store page.
public static class ResumableSub_lbl_item5_Click extends BA.ResumableSub {
public ResumableSub_lbl_item5_Click(com.valranor.mep.cls_asdbc_main_share parent) {
this.parent = parent;
}
com.valranor.mep.cls_asdbc_main_share parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _text = "";
int _result = 0;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
parent._asdbc_main._hide(anywheresoftware.b4a.keywords.Common.False);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_text = "Ceci est le lien de téléchargement de Boomstore : https://downloads.example/group/apk/boomstore.apk";
if (true) break;

case 1:
//try
this.state = 16;
this.catchState = 5;
this.state = 3;
if (true) break;
case 3:
this.state = 16;
this.catchState = 5;
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",_text);
// Target package for this item, also reused as the store id at state 8.
_in.SetPackage("com.whatsapp.w4b");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_in.getObject());
 if (true) break;

case 5:
//catch: the app is not installed
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("15636107",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application WhatsApp Business que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf06a)),AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()),"Play Store","Fermer",AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 17;
return;
case 17:
this.state = 6;
_result = (int) result[0];
;
 if (true) break;

case 6:
//if
this.state = 15;
if (_result==1) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.whatsapp.w4b";
if (true) break;

case 9:
//try
this.state = 14;
this.catchState = 13;
this.state = 11;
if (true) break;
case 11:
this.state = 14;
this.catchState = 13;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_in.getObject());
 if (true) break;

case 13:
//catch: Play Store is not available
this.state = 14;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("15636120",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
;
 if (true) break;

case 15:
this.state = 16;
;
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
;
if (true) break;
 }
        }
          catch (Exception e) {
            if (catchState == 0)
                throw e;
            else { 
            state = catchState; 
            ba.setLastException(e);}
        }
    }

}
    }
/**
 * Unlike the other items, this handler starts no other app. It completes synchronously and leaves
 * the card open.
 */
public String  _lbl_item6_click() throws Exception{
// The clipboard is cleared before the new text is set, so it ends up holding only the download
// message.
b4a.util.BClipboard.clrText(ba);
b4a.util.BClipboard.setText(ba,"Ceci est le lien de téléchargement de Boomstore : https://downloads.example/group/apk/boomstore.apk");
// The toast takes its text and background colours from this label, so it matches whatever
// _color_asdbc_main last applied. It uses 1000 as its duration argument, font size 14 and centred
// text.
_toast._showfrombelow(1000,"Lien de téléchargement copié avec succés !",_lbl_item6.getTextColor(),_lbl_item6.getColor(),14,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows the card with the same False flag that the hide calls pass.
 */
public String  _show_asdbc_main() throws Exception{
_asdbc_main._show(anywheresoftware.b4a.keywords.Common.False);
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and always reports SubNotFound, so no sub in this class can be reached by
// name through this path.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * The method body is empty, so this event causes no action of its own; the answer is acted on only
 * by a click flow waiting on the same event name.
 */
public void  _dialogs_deletedialog(int _result) throws Exception{
}
}
