// Stand-in for the OkHttpUtils2 library's service: the app declares it and calls none of it.
package com.valranor.mep;

public class httputils2service {
}
