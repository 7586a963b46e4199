/*
 * Static initialization entry point that accepts an Android Context but never reads it.
 */
package com.zenbevio.exit;

import android.content.Context;

public class Lifecycle {

	public static void initialize(Context context) {
		// Nothing to initialize.
	}
}
