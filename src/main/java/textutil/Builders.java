package textutil;

/**
 * Starts string builders.
 */
public final class Builders {

    private Builders() {
    }

    /**
     * A builder holding text followed by suffix.
     */
    public static StringBuilder start(String text, String suffix) {
        return new StringBuilder(text).append(suffix);
    }
}
