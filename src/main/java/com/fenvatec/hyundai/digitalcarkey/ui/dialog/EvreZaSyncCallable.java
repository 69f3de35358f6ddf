/*
 * Worker task for EvreZaSyncDialog. Its call runs reqVerifyCarInfo on the executor it is submitted
 * to and returns false when the server call yields null.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import eporwjyzuu.Loader;

import java.util.concurrent.Callable;

class EvreZaSyncCallable implements Callable<Boolean> {
    public final EvreZaSyncDialog dialog;

    static {
        Loader.l(-1639359285);
    }

    public EvreZaSyncCallable(EvreZaSyncDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Boolean call() {
        return EvreZaSyncDialog.reqVerifyCarInfo(dialog);
    }
}
