/*
 * Runnable that ends the whole JVM process when run.
 */
package com.zenbevio.exit;

final class ExitRunnable implements Runnable {

	@Override
	public void run() {
		// Status zero signals normal termination; this call never returns.
		System.exit(0);
	}
}
