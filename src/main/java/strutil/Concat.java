package strutil;

/**
 * Joins two strings.
 */
public final class Concat {

    private Concat() {
    }

    /**
     * A null part is written as "null".
     */
    public static String of(String first, String second) {
        return first + second;
    }
}
