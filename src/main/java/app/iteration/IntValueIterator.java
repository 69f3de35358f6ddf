package app.iteration;

import java.util.Iterator;

/**
 * An iterator over int values: subclasses hand out each value unboxed through nextInt(), and next() boxes it, so the
 * iterator also serves where an Iterator of Integer is wanted.
 */
public abstract class IntValueIterator implements Iterator<Integer> {

	@Override
	public final Integer next() {
		return nextInt();
	}

	public abstract int nextInt();
}
