/*
 * Builds a URL query string by appending name=value pairs, each side form-encoded as UTF-8, to the
 * text in query, which toString returns as it stands.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

import a.StringLookup;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class QueryString {

    static {
        System.loadLibrary("mfjava");
    }

    public String query;

    @Override
    public String toString() {
        return query;
    }

    public void add(String name, String value) {
        // Every added pair gets a leading separator, so add("a b", "c") appends &a+b=c; only the
        // two-argument constructor writes a pair without one.
        query += "&";
        encode(name, value);
    }

    private void encode(String name, String value) {
        try {
            query += URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always there.
            throw new IllegalStateException(e);
        }
    }

    public QueryString() {
        this.query = StringLookup.get("36");
    }

    public QueryString(String name, String value) {
        this.query = StringLookup.get("36");
        this.encode(name, value);
    }
}
