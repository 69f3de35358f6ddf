/*
 * Converts between the local time zone and the zone named by TZ_GMT, mostly as text in the
 * twelve-character yyyyMMddHHmm pattern, and reports the local offset and daylight-saving state.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeZoneUtils {

    static {
        System.loadLibrary("mfjava");
        default_sdf = new SimpleDateFormat("yyyyMMddHHmm");
    }

    public static final String TZ_GMT = "";
    public static final String DEFAULT_FORMAT = "";
    public static final SimpleDateFormat default_sdf;

    public static int getOffsetFromGTM() {
        // Milliseconds that local time is ahead of GMT now, daylight saving included.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    public static String convertGMTToLocalTimezoneString(String gmtTime) {
        // Both in the default format; null when gmtTime is not in it.
        SimpleDateFormat gmt = (SimpleDateFormat) default_sdf.clone();
        gmt.setTimeZone(TimeZone.getTimeZone(TZ_GMT));
        SimpleDateFormat local = (SimpleDateFormat) default_sdf.clone();
        local.setTimeZone(TimeZone.getDefault());
        try {
            // parse is lenient by default and may stop before the end of the text, so malformed or
            // longer input can still parse; a null gmtTime ends in the caught NullPointerException
            // and gives null.
            return local.format(gmt.parse(gmtTime));
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String convertToGMTDefaultFormatString(Date date) {
        SimpleDateFormat gmt = (SimpleDateFormat) default_sdf.clone();
        gmt.setTimeZone(TimeZone.getTimeZone(TZ_GMT));
        return gmt.format(date);
    }

    public static String convertCurrentTimeToGMTString(SimpleDateFormat format) {
        // Cloned so the caller's format keeps its own zone.
        SimpleDateFormat gmt = (SimpleDateFormat) format.clone();
        gmt.setTimeZone(TimeZone.getTimeZone(TZ_GMT));
        return gmt.format(new Date());
    }

    public static String convertCurrentTimeToGMTDefaultFormatString() {
        return convertToGMTDefaultFormatString(new Date());
    }

    public static boolean isInDayLightTime() {
        return TimeZone.getDefault().inDaylightTime(new Date());
    }
}
