package com.fenvatec.hyundai.digitalcarkey;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

// Class name is kept as the protected build named it.
public final class HmaDKApplication$3 extends LruCache {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Entry size is the bitmap's byte count. The constructor passes its int unchanged to LruCache.
     */
    public int sizeOf(Object key, Object value) {
        return ((Bitmap) value).getByteCount();
    }

    public HmaDKApplication$3(int memoryClass) {
        super(memoryClass);
    }
}
