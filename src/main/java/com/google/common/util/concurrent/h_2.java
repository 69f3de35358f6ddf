/*
 * Runnable dispatching on b: 0 passes c as an AbstractScheduledService.ServiceDelegate to its
 * static a; any other value passes it as a JdkFutureAdapters.ListenableFutureAdapter to static G.
 */
package com.google.common.util.concurrent;

public final class h_2 implements Runnable {
	public final int b;
	public final Object c;

	public h_2(Object obj, int i) {
		this.b = i;
		this.c = obj;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.b) {
			case 0:
				AbstractScheduledService.ServiceDelegate.a((AbstractScheduledService.ServiceDelegate) this.c);
				return;
			default:
				JdkFutureAdapters.ListenableFutureAdapter.G((JdkFutureAdapters.ListenableFutureAdapter) this.c);
				return;
		}
	}
}
