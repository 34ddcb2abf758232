package com.valranor.mep;

/**
 * The app's service module. The pages declare it and call none of it.
 */
public class starter {
}
