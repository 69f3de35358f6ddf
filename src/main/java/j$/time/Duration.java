package j$.time;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.math.BigInteger;

/**
 * Seconds may be negative, but nanos always stay in 0..999,999,999 for values built by o via x or
 * B. For example, -0.5 s is stored as a = -1, b = 500,000,000.
 */
public final class Duration implements Comparable, Serializable {

    /**
     * Serialization version.
     */
    private static final long serialVersionUID = 3078945930695997490L;

    /**
     * Constant for a duration of zero.
     */
    public static final Duration c = new Duration(0L, 0);

    /**
     * The number of seconds in the duration.
     */
    private final long a;
    /**
     * The nanoseconds within the second, from 0 to 999,999,999.
     */
    private final int b;

    static {
        BigInteger.valueOf(1000000000L);
    }

    /**
     * Constructs an instance of {@code Duration} from the seconds and nanoseconds.
     *
     * @param seconds the length of the duration in seconds,
     *                positive or negative
     * @param nanos   the nanoseconds within the second, from 0 to 999,999,999
     * @return result
     */
    private static Duration o(long seconds, int nanos) {

        // The OR is zero only when both parts are zero. Every zero duration built here is the
        // shared constant c, which toString checks by identity.
        if ((seconds | (long) nanos) == 0) {
            return c;
        }
        return new Duration(seconds, nanos);
    }

    /**
     * Constructs an instance of {@code Duration} from the seconds and nanoseconds.
     * <p>
     * This constructor is private since it allows invalid values to be created.
     *
     * @param seconds the length of the duration in seconds,
     *                positive or negative
     * @param nanos   the nanoseconds within the second, from 0 to 999,999,999
     */
    private Duration(long seconds, int nanos) {

        this.a = seconds;
        this.b = nanos;
    }

    /**
     * Obtains a {@code Duration} representing a number of seconds.
     * <p>
     * The nanosecond in second field is set to zero.
     *
     * @param seconds the number of seconds, positive or negative
     * @return a {@code Duration}, not null
     */
    public static Duration x(long seconds) {
        return o(seconds, 0);
    }

    public static Duration B(long seconds, long nanoAdjustment) {
        // Folds any nano adjustment into whole seconds. B(3, -1) gives 2 s + 999,999,999 ns.
        // addExact throws ArithmeticException on overflow.
        long secs = Math.addExact(seconds, Math.floorDiv(nanoAdjustment, 1000000000L));
        // floorMod yields 0..999,999,999, so the int cast never truncates.
        int nos = (int) Math.floorMod(nanoAdjustment, 1000000000L);
        return o(secs, nos);
    }

    public boolean isZero() {
        return (a | b) == 0;
    }

    public boolean isNegative() {
        // Nanos are never negative, so the sign lives in the seconds alone; -0.5 s has a = -1.
        return a < 0;
    }

    public final long p() {
        return a;
    }

    /**
     * Throws ArithmeticException when the total does not fit in a long.
     */
    public long toNanos() {
        long secsDur = a;
        long nanosDur = b;
        // negative durations: move one second into the (then negative) nanosecond part
        if (secsDur < 0) {
            // Moving one second into the nanos keeps the multiplication from overflowing near
            // Long.MIN_VALUE when the final sum would still fit. For a = -1, b = 500,000,000: 0 *
            // 10^9 + (-500,000,000).
            secsDur += 1;
            nanosDur -= 1000000000L;
        }

        return Math.addExact(Math.multiplyExact(secsDur, 1000000000L), nanosDur);
    }

    /**
     * Compares by seconds first, then by nanoseconds.
     *
     * @param obj the other duration
     * @return the comparator value
     */
    @Override
    public final int compareTo(Object obj) {
        Duration other = (Duration) obj;
        int compare = Long.compare(this.a, other.a);
        if (compare != 0) {
            return compare;
        }
        // Both nanos lie in 0..999,999,999, so the difference cannot overflow an int.
        return this.b - other.b;
    }

    /**
     * Checks if this duration is equal to another duration.
     *
     * @param obj the object to check, null returns false
     * @return true if this is equal to the other duration
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Duration) {
            Duration other = (Duration) obj;
            return this.a == other.a &&
                    this.b == other.b;
        }
        return false;
    }

    /**
     * A hash code for this duration.
     *
     * @return a suitable hash code
     */
    @Override
    public final int hashCode() {
        return ((int) (a ^ (a >>> 32))) + (51 * b);
    }

    /**
     * A string representation of this duration using ISO-8601 seconds
     * based representation, such as {@code PT8H6M12.345S}.
     * <p>
     * The format of the returned string will be {@code PTnHnMnS}, where n is
     * the relevant hours, minutes or seconds part of the duration.
     * Any fractional seconds are placed after a decimal point in the seconds section.
     * If a section has a zero value, it is omitted.
     * <p>
     * Examples:
     * <pre>
     *    "20.345 seconds"                 -- "PT20.345S
     *    "15 minutes" (15 * 60 seconds)   -- "PT15M"
     *    "10 hours" (10 * 3600 seconds)   -- "PT10H"
     *    "2 days" (2 * 86400 seconds)     -- "PT48H"
     * </pre>
     *
     * @return an ISO-8601 representation of this duration, not null
     */
    @Override
    public final String toString() {
        if (this == c) {
            return "PT0S";
        }
        long effectiveTotalSecs = a;
        // A negative value with a fraction is printed truncated toward zero. For -0.5 s (a = -1),
        // the effective seconds are 0.
        if (a < 0 && b > 0) {
            effectiveTotalSecs += 1;
        }

        long hours = effectiveTotalSecs / 3600;
        int minutes = (int) ((effectiveTotalSecs % 3600) / 60);
        int secs = (int) (effectiveTotalSecs % 60);
        StringBuilder buf = new StringBuilder(24);
        buf.append("PT");
        if (hours != 0) {
            buf.append(hours).append('H');
        }
        if (minutes != 0) {
            buf.append(minutes).append('M');
        }
        // Whole hours or minutes drop the seconds section; zero itself was handled above as
        // "PT0S".
        if (secs == 0 && b == 0 && buf.length() > 2) {
            return buf.toString();
        }
        if (a < 0 && b > 0) {
            if (secs == 0) {
                // Keeps the minus sign when the whole-second part truncates to zero, giving
                // "PT-0.5S".
                buf.append("-0");
            } else {
                buf.append(secs);
            }
        } else {
            buf.append(secs);
        }
        if (b > 0) {
            int pos = buf.length();
            if (a < 0) {
                // Adding 10^9, or taking 2*10^9 minus the nanos, forces ten digits with a leading
                // pad digit, later replaced by '.'. For b = 345,000,000: "1345000000" becomes
                // ".345".
                buf.append(2000000000L - b);
            } else {
                buf.append(b + 1000000000L);
            }
            while (buf.charAt(buf.length() - 1) == '0') {
                buf.setLength(buf.length() - 1);
            }
            buf.setCharAt(pos, '.');
        }
        buf.append('S');
        return buf.toString();
    }

    /**
     * Writes the object using a dedicated serialized form.
     *
     * @return the instance of {@code r_2}, not null
     */
    private Object writeReplace() {
        // Tag 1 identifies this type inside the r_2 delegate, which carries the fields written by
        // writeExternal.
        return new r_2((byte) 1, this);
    }

    /**
     * Rejects direct deserialization.
     *
     * @param s the stream to read
     * @throws InvalidObjectException always
     */
    private void readObject(ObjectInputStream s) throws InvalidObjectException {
        // Only the delegate form is accepted, so no instance can bypass the field ranges.
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    final void writeExternal(ObjectOutput out) throws IOException {
        // Wire order is an 8-byte seconds value then a 4-byte nanos value; the reader must match
        // it.
        out.writeLong(a);
        out.writeInt(b);
    }
}
