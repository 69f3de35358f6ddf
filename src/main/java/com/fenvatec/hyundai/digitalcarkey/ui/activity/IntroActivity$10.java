/*
 * Holds two lookup tables that map the ordinals of HttpRequest.HttpRequestException.ErrorType and
 * DkcException.ErrorType to small case numbers. IntroActivity.intro() switches on these numbers
 * rather than on the enums. Each table is sized to its enum's value count and filled once, when
 * this class is initialized. Any constant not listed keeps 0, which falls to the default branch.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.exception.DkcException;

class IntroActivity$10 {
    /**
     * These arrays are null until the initStatics call in the static initializer fills them.
     */
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType;
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType;

    // The switch tables are filled in by initStatics.
    static {
        Loader.l(-414572700);
        initStatics();
    }

    private static void initStatics() {
        // IntroActivity.intro() switches on these: noUrl 1, connection 2, timeout 3, httpStatus 4; dev 1, baned 2,
        // notRegistered 3.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType = new int[HttpRequest.HttpRequestException.ErrorType.values().length];
        // Example: a timeout exception looks up timeout.ordinal(), finds 3, and intro() takes case
        // 3, where it tries offline mode.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[HttpRequest.HttpRequestException.ErrorType.noUrl.ordinal()] = 1;
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[HttpRequest.HttpRequestException.ErrorType.connection.ordinal()] = 2;
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[HttpRequest.HttpRequestException.ErrorType.timeout.ordinal()] = 3;
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[HttpRequest.HttpRequestException.ErrorType.httpStatus.ordinal()] = 4;
        // A table of its own because this enum has its own ordinals; in intro(), dev and baned
        // both lead to lockTee, and notRegistered leads to the login.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType = new int[DkcException.ErrorType.values().length];
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[DkcException.ErrorType.dev.ordinal()] = 1;
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[DkcException.ErrorType.baned.ordinal()] = 2;
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[DkcException.ErrorType.notRegistered.ordinal()] = 3;
    }
}
