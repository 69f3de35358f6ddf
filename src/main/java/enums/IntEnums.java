package enums;

/**
 * Helpers for enums kept as ints: constant n of an enum (counted from 1, 0 standing for null) is the int n.
 */
public final class IntEnums {

    private IntEnums() {
    }

    /**
     * The ordinal of constant n, which is n - 1. The null value 0 throws NullPointerException, as a null enum would.
     */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("enum constant is null");
        }
        return value - 1;
    }

    /**
     * Whether two int-kept constants are the same constant.
     */
    public static boolean same(int value, int other) {
        return value == other;
    }
}
