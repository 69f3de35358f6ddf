package com.fenvatec.hyundai.digitalcarkey.bluetooth;

/**
 * Builds the texts of log and error messages from a text and a value.
 */
public final class LogTextBuilder {

    private LogTextBuilder() {
    }

    /**
     * ("code:", 5) gives "code:5".
     */
    public static String concat(String text, int value) {
        return text + value;
    }

    /**
     * The text followed by the value, as {@link #concat(String, int)}.
     */
    public static String withValue(String text, int value) {
        return concat(text, value);
    }

    /**
     * Appends text and suffix to the builder and returns its whole content.
     */
    public static String appendSuffix(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
