/*
 * Holds the ordinal-indexed tables for the two switches in PinAuthActivity.handlePinVerifyResult,
 * one for HttpRequestException error types and one for DkcException types. Each array is sized
 * from values(), so the ordinal of every constant is a valid index. Constants without an entry
 * hold 0 and reach default.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.exception.DkcException;

import eporwjyzuu.Loader;

class PinAuthActivity$2 {
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType;
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType;

    static {
        Loader.l(81276022);
        initStatics();
    }

    private static void initStatics() {
        // PinAuthActivity.handlePinVerifyResult switches on noUrl 1, connection 2, timeout 3; dev 1, baned 2.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType = new int[HttpRequest.HttpRequestException.ErrorType.values().length];
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[HttpRequest.HttpRequestException.ErrorType.noUrl.ordinal()] = 1;
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[HttpRequest.HttpRequestException.ErrorType.connection.ordinal()] = 2;
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[HttpRequest.HttpRequestException.ErrorType.timeout.ordinal()] = 3;
        // This table is read only for an answer whose resultCode is not SUCCESS; dev and baned
        // both end the PIN check.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType = new int[DkcException.ErrorType.values().length];
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[DkcException.ErrorType.dev.ordinal()] = 1;
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[DkcException.ErrorType.baned.ordinal()] = 2;
    }
}
