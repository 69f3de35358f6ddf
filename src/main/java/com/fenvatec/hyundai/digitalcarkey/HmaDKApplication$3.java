package com.fenvatec.hyundai.digitalcarkey;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

// Class name is kept because the native library binds to it.
public final class HmaDKApplication$3 extends LruCache {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Entry size comes from native code. The constructor passes its int unchanged to f_2.
     */
    public int sizeOf(Object key, Object value) {
        return ((Bitmap) value).getByteCount();
    }

    public HmaDKApplication$3(int memoryClass) {
        super(memoryClass);
    }
}
