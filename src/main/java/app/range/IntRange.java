/*
 * Fixes the progression's step at 1 and gives it value equality: all empty ranges, those with
 * start above end, compare equal and hash to -1.
 */
package app.range;

public final class IntRange extends IntProgression {
	static {
		new IntRange(1, 0);
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof IntRange) {
			return this.isEmpty() && ((IntRange)other).isEmpty() ||
					this.start == ((IntRange)other).start && this.end == ((IntRange)other).end;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return isEmpty() ? -1 : 31 * start + end;
	}

	public final boolean isEmpty() {
		return start > end;
	}

	@Override
	public final String toString() {
		return start + ".." + end;
	}

	public IntRange(int start, int endInclusive) {
		super(start, endInclusive, 1);
	}
}
