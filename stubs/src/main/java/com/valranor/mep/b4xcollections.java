// Stand-in for the B4XCollections library: the app declares it and calls none of it.
package com.valranor.mep;

public class b4xcollections {
}
