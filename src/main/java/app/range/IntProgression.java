/*
 * Models an arithmetic sequence of ints from start by step, with end moved in the constructor onto
 * the last value the steps actually reach; iterator() passes the three final fields to
 * IntProgressionIterator, which stops only when it lands exactly on end.
 */
package app.range;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {

	public IntProgression(int start, int end, int step) {
		if (step == 0) {
			throw new IllegalArgumentException("Step must be non-zero.");
		}
		if (step == Integer.MIN_VALUE) {
			throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
		}

		this.start = start;

		// Move the end onto the last value reachable from start in whole steps.
		final int step_ = step;
		if (step_ > 0) {
			if (start < end) {
				// Example: start 0, end 10, step 3 gives va 1, vb 0, d 1, so end becomes 9 and the
				// values are 0, 3, 6, 9.
				final int va = end % step_;
				final int vb = start % step_;

				final int va_ = va < 0 ? va + step_ : va;
				final int vb_ = vb < 0 ? vb + step_ : vb;

				final int d = (va_ - vb_) % step_;
				end -= d < 0 ? d + step_ : d;
			}
		} else {
			if (step_ >= 0) {
				throw new IllegalArgumentException("Step is zero.");
			}
			if (start > end) {
				final int negStep = -step_;
				final int va = start % negStep;
				final int vb = end % negStep;

				final int va_ = va < 0 ? va + negStep : va;
				final int vb_ = vb < 0 ? vb + negStep : vb;

				final int d = (va_ - vb_) % negStep;
				end += d < 0 ? d + negStep : d;
			}
		}
		this.end = end;
		this.step = step;
	}

	public final int start;

	public final int end;

	public final int step;

	@Override
	public final Iterator iterator() {
		return new IntProgressionIterator(start, end, step);
	}
}
