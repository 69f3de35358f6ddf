package com.fenvatec.hyundai.digitalcarkey.utils;

import a.StringLookup;

public class QueryString {

    static {
        System.loadLibrary("mfjava");
    }

    public String query;

    @Override
    public native String toString();

    public native void add(String name, String value);

    private native void encode(String name, String value);

    /**
     * Both constructors start from the same looked-up initial text; the two-argument form then
     * encodes its first pair into it.
     */
    public QueryString() {
        this.query = StringLookup.get("36");
    }

    public QueryString(String name, String value) {
        this.query = StringLookup.get("36");
        this.encode(name, value);
    }
}
