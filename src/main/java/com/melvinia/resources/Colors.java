package com.melvinia.resources;

// Resource ids, each field named after its hexadecimal value
public final class Colors {
	/**
	 * Each value equals 0x7f060000 (2131099648) plus the entry. For example, 0x0006 gives
	 * 2131099654, and entries run 0x0000 to 0x0007.
	 */
	public static int res_7f060006 = 2131099654;
	public static int res_7f060007 = 2131099655;
	public static int res_7f060005 = 2131099653;
	public static int res_7f060003 = 2131099651;
	public static int res_7f060004 = 2131099652;
	public static int res_7f060001 = 2131099649;
	public static int res_7f060002 = 2131099650;
	public static int res_7f060000 = 2131099648;
}
