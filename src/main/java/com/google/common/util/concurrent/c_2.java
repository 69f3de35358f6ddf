/*
 * Runnable whose b chooses the call: 0 passes c, cast to AbstractExecutionThreadService$1, to that
 * class's static a; any other value passes it, cast to AbstractScheduledService.ServiceDelegate,
 * to that class's static b.
 */
package com.google.common.util.concurrent;

public final class c_2 implements Runnable {
	public final int b;
	public final AbstractService c;

	public c_2(AbstractService abstractService, int i) {
		this.b = i;
		this.c = abstractService;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.b) {
			case 0:
				AbstractExecutionThreadService$1.a((AbstractExecutionThreadService$1) this.c);
				return;
			default:
				AbstractScheduledService.ServiceDelegate.b((AbstractScheduledService.ServiceDelegate) this.c);
				return;
		}
	}
}
