// Stand-in for the ASDraggableBottomCard library: a card of a header over a body that slides up from
// the bottom of its parent, and that the header drags down to close.
package com.valranor.mep;

import android.graphics.Outline;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class asdraggablebottomcard {
    private static final int SLIDE_MS = 250;
    private BA ba;
    private String eventName;
    private LinearLayout card;
    private final B4XViewWrapper header = new B4XViewWrapper();
    private final B4XViewWrapper body = new B4XViewWrapper();
    private int bodyHeight;
    private float dragStart;

    /**
     * The callback argument is ignored here, and events are raised through ba; the library calls
     * its event subs on the callback.
     */
    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        return "";
    }

    public String _orientation_middle() {
        return "Middle";
    }

    /** The card reaches from top down to the parent's bottom, and starts hidden. The orientation is not used. */
    public String _create(B4XViewWrapper parent, float left, float top, int headerHeight, int width, String orientation) {
        FrameLayout parentView = (FrameLayout) parent.getObject();
        bodyHeight = parent.getHeight() - (int) top - headerHeight;
        card = new LinearLayout(ba.context);
        card.setOrientation(LinearLayout.VERTICAL);
        FrameLayout headerView = new FrameLayout(ba.context), bodyView = new FrameLayout(ba.context);
        card.addView(headerView, width, headerHeight);
        card.addView(bodyView, width, bodyHeight);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, headerHeight + bodyHeight);
        lp.leftMargin = (int) left;
        lp.topMargin = (int) top;
        parentView.addView(card, lp);
        card.layout((int) left, (int) top, (int) left + width, (int) top + headerHeight + bodyHeight);
        headerView.layout(0, 0, width, headerHeight);
        bodyView.layout(0, headerHeight, width, headerHeight + bodyHeight);
        card.setVisibility(View.GONE);
        header.setObject(headerView);
        body.setObject(bodyView);
        headerView.setOnTouchListener((v, e) -> drag(e));
        return "";
    }

    /** Down, the card follows the finger; let go past half the body, it raises Close, else it springs back. */
    private boolean drag(MotionEvent e) {
        // dy is measured from dragStart before an ACTION_DOWN resets it, so it is only meaningful
        // for moves and the release.
        float dy = Math.max(0, e.getRawY() - dragStart);
        if (e.getAction() == MotionEvent.ACTION_DOWN) dragStart = e.getRawY();
        else if (e.getAction() == MotionEvent.ACTION_MOVE) moveTo(dy);
        else if (dy > bodyHeight / 2f) ba.raiseEvent2(this, false, eventName + "_Close", false);
        else moveTo(0);
        return true;
    }

    private void moveTo(float dy) {
        card.setTranslationY(dy);
        ba.raiseEvent2(this, false, eventName + "_VisibleBodyHeightChanged", false, (double) (bodyHeight - dy));
    }

    public B4XViewWrapper _getheaderpanel() {
        return header;
    }

    public B4XViewWrapper _getbodypanel() {
        return body;
    }

    /** Rounds the header's top corners only. */
    public String _setcornerradius_header(float radius) {
        float r = radius * ba.context.getResources().getDisplayMetrics().density;
        View headerView = (View) header.getObject();
        headerView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + Math.round(r), r);
            }
        });
        headerView.setClipToOutline(true);
        return "";
    }

    /** Instant jumps; otherwise the card slides up from the bottom. */
    public String _show(boolean instant) {
        card.setVisibility(View.VISIBLE);
        card.setTranslationY(instant ? 0 : card.getHeight());
        card.animate().translationY(0).setDuration(instant ? 0 : SLIDE_MS);
        ba.raiseEvent2(this, false, eventName + "_VisibleBodyHeightChanged", false, (double) bodyHeight);
        return "";
    }

    public String _hide(boolean instant) {
        card.animate().translationY(card.getHeight()).setDuration(instant ? 0 : SLIDE_MS).withEndAction(() -> card.setVisibility(View.GONE));
        return "";
    }
}
