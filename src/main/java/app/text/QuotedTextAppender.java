package app.text;

/**
 * Appends values to messages under construction: a value closed by its quote, or the message of a failure.
 */
public final class QuotedTextAppender {

    private QuotedTextAppender() {
    }

    /**
     * Appends value, then the closing quote, then the text that follows: (b, "x", '\'', ", a=") appends "x', a=".
     */
    public static void append(StringBuilder builder, String value, char quote, String next) {
        builder.append(value).append(quote).append(next);
    }

    /**
     * The builder's text followed by the failure's message.
     */
    public static String appendMessage(Throwable failure, StringBuilder builder) {
        return builder.append(failure.getMessage()).toString();
    }
}
