/*
 * Hands out view ids from a shared atomic counter. The compare-and-set loop retries when another
 * thread moves the counter first, and past 0x00FFFFFF the counter restarts at 1.
 */
package io.maker.makerio.b;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Uniques view id generator
 *
 */
public class ViewIdGenerator {

	private static final AtomicInteger nextId = new AtomicInteger(1);

	public static int next() {
		for (;;) {
			final int result = nextId.get();
			int newValue = result + 1;
			if (newValue > 0x00FFFFFF)
				newValue = 1; // Roll over to 1, not 0.
			if (nextId.compareAndSet(result, newValue)) {
				return result;
			}
		}
	}
}
