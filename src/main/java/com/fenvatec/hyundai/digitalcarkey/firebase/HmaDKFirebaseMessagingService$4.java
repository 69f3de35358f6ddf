/*
 * Holds two lookup tables that turn the error types of HttpRequest.HttpRequestException and
 * DkcException into switch case numbers. HmaDKFirebaseMessagingService.onMessageReceived reads the
 * first table to tell an unreachable server (cases 1 to 3) from a refusal.
 */
package com.fenvatec.hyundai.digitalcarkey.firebase;

import eporwjyzuu.Loader;

class HmaDKFirebaseMessagingService$4 {
    /**
     * Switch tables for two error-type enums. Both stay null unless the initStatics initializer below
     * sets them.
     */
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType;
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType;

    static {
        Loader.l(-1354042427);
        // Filling the tables in the static block means they exist before the first switch reads
        // them.
        initStatics();
    }

    private static void initStatics() {
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType =
                new int[com.fenvatec.hyundai.digitalcarkey.network.HttpRequest.HttpRequestException.ErrorType.values().length];
        for (com.fenvatec.hyundai.digitalcarkey.network.HttpRequest.HttpRequestException.ErrorType type
                : com.fenvatec.hyundai.digitalcarkey.network.HttpRequest.HttpRequestException.ErrorType.values()) {
            // The case number is the ordinal plus one, so it follows the enum's declaration order:
            // the first declared type is 1. Reordering that enum changes which types count as an
            // unreachable server.
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[type.ordinal()] = type.ordinal() + 1;
        }
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType =
                new int[com.fenvatec.hyundai.digitalcarkey.network.exception.DkcException.ErrorType.values().length];
        for (com.fenvatec.hyundai.digitalcarkey.network.exception.DkcException.ErrorType type
                : com.fenvatec.hyundai.digitalcarkey.network.exception.DkcException.ErrorType.values()) {
            // The same ordinal-plus-one mapping, applied to DkcException's error types.
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[type.ordinal()] = type.ordinal() + 1;
        }
    }

}
