/*
 * Adapts a DoubleBinaryOperator and a held double to the DoubleUnaryOperator interface;
 * applyAsDouble delegates the operator, the held value and prev to AtomicDoubleArray.b.
 */
package com.google.common.util.concurrent;

import java.util.function.DoubleBinaryOperator;
import java.util.function.DoubleUnaryOperator;

public final class o_2 implements DoubleUnaryOperator {
	public final DoubleBinaryOperator a;
	public final double b;

	public o_2(double d, DoubleBinaryOperator doubleBinaryOperator) {
		this.a = doubleBinaryOperator;
		this.b = d;
	}

	@Override // java.util.function.DoubleUnaryOperator
	public final double applyAsDouble(double prev) {
		return AtomicDoubleArray.b(this.a, this.b, prev);
	}
}
