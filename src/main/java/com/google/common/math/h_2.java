/*
 * Merges the second StatsAccumulator into the first with addAll for any value of a; arguments of
 * other types fail the casts.
 */
package com.google.common.math;

import java.util.function.BiConsumer;

public final class h_2 implements BiConsumer {
	public final int a;

	public h_2(int kind) {
		this.a = kind;
	}

	@Override // java.util.function.BiConsumer
	public final void accept(Object obj, Object obj2) {
		switch (this.a) {
			default:
				((StatsAccumulator) obj).addAll((StatsAccumulator) obj2);
				return;
		}
	}
}
