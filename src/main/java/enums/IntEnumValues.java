package enums;

/**
 * values() of an enum kept as ints (see IntEnums): the constants 1 to count, in order.
 */
public final class IntEnumValues {

    private IntEnumValues() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
