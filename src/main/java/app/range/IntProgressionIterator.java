/*
 * Walks a progression whose end is already aligned to step, yielding start, start plus step and so
 * on, and stopping after it returns end.
 */
package app.range;

import java.util.NoSuchElementException;

import app.iteration.IntValueIterator;

public final class IntProgressionIterator extends IntValueIterator {
	public final int end;
	public final int step;
	public boolean hasNext;
	public int next;

	public IntProgressionIterator(int start, int end, int step) {
		this.step = step;
		this.end = end;
		this.hasNext = step > 0 ? start <= end : start >= end;
		// For an empty progression, next is set to end so the first nextInt call takes the end
		// branch and throws, because hasNext is false.
		this.next = this.hasNext ? start : end;
	}

	@Override
	public final boolean hasNext() {
		return hasNext;
	}

	@Override
	public final int nextInt() {
		int value = next;
		if (value == end) {
			if (!hasNext) {
				throw new NoSuchElementException();
			}
			hasNext = false;
		} else {
			next = step + next;
		}
		return value;
	}
}
