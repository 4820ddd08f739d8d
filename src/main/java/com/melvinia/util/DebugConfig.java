/*
 * One global, mutable debug flag that starts off false.
 */
package com.melvinia.util;

public class DebugConfig {
	public static boolean DEBUG = false;
}
