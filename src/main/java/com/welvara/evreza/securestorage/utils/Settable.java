package com.welvara.evreza.securestorage.utils;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that a callback completes: set gives the result, setException the failure, and get waits for either.
 */
public class Settable<V> extends AbstractFuture<V> {

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
