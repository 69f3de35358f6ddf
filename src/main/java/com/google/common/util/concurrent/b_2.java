/*
 * Supplier that picks its target by b: 0 casts c to AbstractExecutionThreadService$1 and returns
 * the result of that class's static b; any other value casts c to
 * AbstractScheduledService.ServiceDelegate and returns its static c result.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

public final class b_2 implements Supplier {
	public final int b;
	public final AbstractService c;

	public b_2(AbstractService abstractService, int i) {
		this.b = i;
		this.c = abstractService;
	}

	@Override // com.google.common.base.Supplier
	public final Object get() {
		switch (this.b) {
			case 0:
				return AbstractExecutionThreadService$1.b((AbstractExecutionThreadService$1) this.c);
			default:
				return AbstractScheduledService.ServiceDelegate.c((AbstractScheduledService.ServiceDelegate) this.c);
		}
	}
}
