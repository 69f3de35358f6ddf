package com.fenvatec.hyundai.digitalcarkey.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeZoneUtils {

    static {
        System.loadLibrary("mfjava");
        // Twelve digits from year down to minute, with no seconds and no zone; the formatter is
        // shared, and SimpleDateFormat is not thread-safe.
        default_sdf = new SimpleDateFormat("yyyyMMddHHmm");
    }

    public static final String TZ_GMT = "";
    public static final String DEFAULT_FORMAT = "";
    public static final SimpleDateFormat default_sdf;

    public static native int getOffsetFromGTM();

    public static native String convertGMTToLocalTimezoneString(String gmtTime);

    public static native String convertToGMTDefaultFormatString(Date date);

    public static native String convertCurrentTimeToGMTString(SimpleDateFormat format);

    public static native String convertCurrentTimeToGMTDefaultFormatString();

    public static native boolean isInDayLightTime();
}
