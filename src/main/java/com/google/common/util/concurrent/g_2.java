/*
 * Runnable dispatching on b: 0 hands c, cast to AbstractIdleService.DelegateService, to its static
 * b; any other value hands c as a Callable to WrappingExecutorService.a.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

public final class g_2 implements Runnable {
	public final int b;
	public final Object c;

	public g_2(Object obj, int i) {
		this.b = i;
		this.c = obj;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.b) {
			case 0:
				AbstractIdleService.DelegateService.b((AbstractIdleService.DelegateService) this.c);
				return;
			default:
				WrappingExecutorService.a((Callable) this.c);
				return;
		}
	}
}
