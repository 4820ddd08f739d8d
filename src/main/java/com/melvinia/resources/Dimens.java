package com.melvinia.resources;

// Resource ids, each field named after its hexadecimal value
public final class Dimens {
	/**
	 * 0x7f070001 = 2131165185: package 0x7f, type 0x07, entry 0x0001.
	 */
	public static int res_7f070001 = 2131165185;
	public static int res_7f070000 = 2131165184;
}
