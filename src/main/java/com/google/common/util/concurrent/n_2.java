/*
 * Turns a DoubleBinaryOperator plus a stored double into a DoubleUnaryOperator; every call sends
 * the operator, the stored value and prev to AtomicDoubleArray.a.
 */
package com.google.common.util.concurrent;

import java.util.function.DoubleBinaryOperator;
import java.util.function.DoubleUnaryOperator;

public final class n_2 implements DoubleUnaryOperator {
	public final DoubleBinaryOperator a;
	public final double b;

	public n_2(double d, DoubleBinaryOperator doubleBinaryOperator) {
		this.a = doubleBinaryOperator;
		this.b = d;
	}

	@Override // java.util.function.DoubleUnaryOperator
	public final double applyAsDouble(double prev) {
		return AtomicDoubleArray.a(this.a, this.b, prev);
	}
}
