/*
 * Holds layout resource ids of type 0x03. They are listed in numeric order as 40 consecutive
 * entries, 0x00 through 0x27. Each value is 0x7f030000 plus its entry number, so neighbouring
 * fields differ by exactly one.
 */
package com.melvinia.resources;

// Resource ids, each field named after its hexadecimal value
public final class Layouts {
	/**
	 * 0x7f000000 (2130706432) plus 0x30000 (196608) gives 2130903040 for entry 0x00.
	 */
	public static int res_7f030000 = 2130903040;
	public static int res_7f030001 = 2130903041;
	public static int res_7f030002 = 2130903042;
	public static int res_7f030003 = 2130903043;
	public static int res_7f030004 = 2130903044;
	public static int res_7f030005 = 2130903045;
	public static int res_7f030006 = 2130903046;
	public static int res_7f030007 = 2130903047;
	public static int res_7f030008 = 2130903048;
	public static int res_7f030009 = 2130903049;
	public static int res_7f03000a = 2130903050;
	public static int res_7f03000b = 2130903051;
	public static int res_7f03000c = 2130903052;
	public static int res_7f03000d = 2130903053;
	public static int res_7f03000e = 2130903054;
	public static int res_7f03000f = 2130903055;
	public static int res_7f030010 = 2130903056;
	public static int res_7f030011 = 2130903057;
	public static int res_7f030012 = 2130903058;
	public static int res_7f030013 = 2130903059;
	/**
	 * Entry 0x14 is 20, so 2130903040 + 20 = 2130903060.
	 */
	public static int res_7f030014 = 2130903060;
	public static int res_7f030015 = 2130903061;
	public static int res_7f030016 = 2130903062;
	public static int res_7f030017 = 2130903063;
	public static int res_7f030018 = 2130903064;
	public static int res_7f030019 = 2130903065;
	public static int res_7f03001a = 2130903066;
	public static int res_7f03001b = 2130903067;
	public static int res_7f03001c = 2130903068;
	public static int res_7f03001d = 2130903069;
	public static int res_7f03001e = 2130903070;
	public static int res_7f03001f = 2130903071;
	public static int res_7f030020 = 2130903072;
	public static int res_7f030021 = 2130903073;
	public static int res_7f030022 = 2130903074;
	public static int res_7f030023 = 2130903075;
	public static int res_7f030024 = 2130903076;
	public static int res_7f030025 = 2130903077;
	public static int res_7f030026 = 2130903078;
	/**
	 * The last entry, 0x27, is 39, giving 2130903079.
	 */
	public static int res_7f030027 = 2130903079;
}
