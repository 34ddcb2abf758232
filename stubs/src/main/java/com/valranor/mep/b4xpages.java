// Stand-in for the B4XPages library's module: one pages manager for the running activity.
package com.valranor.mep;

import anywheresoftware.b4a.BA;

public class b4xpages {
    private static b4xpagesmanager manager;

    /** A new activity gets a new manager. */
    public static b4xpagesmanager _getmanager(BA ba) {
        // A new activity's BA drops all added pages here; B4XPages keeps them across activities.
        if (manager == null || manager.ba != ba.activityBA) manager = new b4xpagesmanager(ba.activityBA);
        return manager;
    }

    public static String _addpage(BA ba, String id, Object page) {
        _getmanager(ba).pages.put(id, page);
        return "";
    }

    public static String _showpage(BA ba, String id) {
        _getmanager(ba).showPage(_getmanager(ba).pages.get(id));
        return "";
    }

    public static String _closepage(BA ba, Object page) {
        _getmanager(ba).closePage(page);
        return "";
    }
}
