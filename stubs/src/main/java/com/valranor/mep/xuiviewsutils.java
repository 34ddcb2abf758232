// Stand-in for the XUI Views library's XUIViewsUtils: the app declares it and calls none of it.
package com.valranor.mep;

public class xuiviewsutils {
}
