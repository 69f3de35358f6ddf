/*
 * Wraps a DoubleBinaryOperator and one captured double as a DoubleUnaryOperator; applyAsDouble
 * passes the operator, the captured value and prev on to AtomicDouble.a.
 */
package com.google.common.util.concurrent;

import java.util.function.DoubleBinaryOperator;
import java.util.function.DoubleUnaryOperator;

public final class l_2 implements DoubleUnaryOperator {
	public final DoubleBinaryOperator a;
	public final double b;

	public l_2(double d, DoubleBinaryOperator doubleBinaryOperator) {
		this.a = doubleBinaryOperator;
		this.b = d;
	}

	@Override // java.util.function.DoubleUnaryOperator
	public final double applyAsDouble(double prev) {
		return AtomicDouble.a(this.a, this.b, prev);
	}
}
