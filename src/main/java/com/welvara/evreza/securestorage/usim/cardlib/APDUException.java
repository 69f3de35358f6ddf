package com.welvara.evreza.securestorage.usim.cardlib;

/**
 * A command APDU that can't be taken, with the status word to answer it with.
 */
public class APDUException extends Exception {

    private final SW sw;

    public APDUException(SW sw) {
        super(sw.toString());
        this.sw = sw;
    }

    public SW getSW() {
        return sw;
    }
}
