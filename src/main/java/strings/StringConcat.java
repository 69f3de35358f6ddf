package strings;

/**
 * Joins texts and numbers into one string.
 */
public final class StringConcat {

    private StringConcat() {
    }

    /**
     * ("code:", 5, ", ", 3) gives "code:5, 3".
     */
    public static String concat(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }
}
