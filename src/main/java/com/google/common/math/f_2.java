/*
 * Supplies a fresh StatsAccumulator on each get call; both branches of the switch on b build the
 * same kind of object.
 */
package com.google.common.math;

import java.util.function.Supplier;

public final class f_2 implements Supplier {
	public final int b;

	public f_2(int kind) {
		this.b = kind;
	}

	@Override // java.util.function.Supplier
	public final Object get() {
		switch (this.b) {
			case 0:
				return new StatsAccumulator();
			default:
				return new StatsAccumulator();
		}
	}
}
