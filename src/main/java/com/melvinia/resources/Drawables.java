/*
 * Holds drawable resource ids of type 0x08. Each value is 0x7f080000 plus the entry number in the
 * field's name; for example, res_7f080000 is 2131230720. Entries 0x00 through 0x2e each appear
 * once, but the fields are not listed in numeric order.
 */
package com.melvinia.resources;

// Resource ids, each field named after its hexadecimal value
public final class Drawables {
	/**
	 * Entry 0x0d is 13, so 2131230720 + 13 = 2131230733.
	 */
	public static int res_7f08000d = 2131230733;
	public static int res_7f080016 = 2131230742;
	public static int res_7f080014 = 2131230740;
	public static int res_7f08001a = 2131230746;
	public static int res_7f080019 = 2131230745;
	public static int res_7f080001 = 2131230721;
	public static int res_7f080005 = 2131230725;
	public static int res_7f080004 = 2131230724;
	public static int res_7f08001b = 2131230747;
	public static int res_7f080010 = 2131230736;
	public static int res_7f080011 = 2131230737;
	public static int res_7f080021 = 2131230753;
	public static int res_7f080023 = 2131230755;
	public static int res_7f080024 = 2131230756;
	public static int res_7f080022 = 2131230754;
	public static int res_7f080020 = 2131230752;
	public static int res_7f080012 = 2131230738;
	public static int res_7f080002 = 2131230722;
	public static int res_7f080017 = 2131230743;
	public static int res_7f080018 = 2131230744;
	public static int res_7f08000f = 2131230735;
	public static int res_7f08000c = 2131230732;
	public static int res_7f08000b = 2131230731;
	public static int res_7f080006 = 2131230726;
	public static int res_7f080013 = 2131230739;
	/**
	 * Entry 0x2c is 44, giving 2131230764.
	 */
	public static int res_7f08002c = 2131230764;
	public static int res_7f08000a = 2131230730;
	public static int res_7f08001f = 2131230751;
	public static int res_7f080026 = 2131230758;
	public static int res_7f080028 = 2131230760;
	public static int res_7f080029 = 2131230761;
	public static int res_7f08002b = 2131230763;
	public static int res_7f08002a = 2131230762;
	public static int res_7f080027 = 2131230759;
	public static int res_7f080025 = 2131230757;
	public static int res_7f08001c = 2131230748;
	public static int res_7f08001d = 2131230749;
	public static int res_7f08001e = 2131230750;
	public static int res_7f080007 = 2131230727;
	public static int res_7f080008 = 2131230728;
	public static int res_7f080015 = 2131230741;
	public static int res_7f080009 = 2131230729;
	public static int res_7f080003 = 2131230723;
	/**
	 * The highest entry is 0x2e, which is 46, so the value is 2131230766.
	 */
	public static int res_7f08002e = 2131230766;
	public static int res_7f08002d = 2131230765;
	/**
	 * This is entry 0x00, so the value is the base itself: 0x7f000000 (2130706432) plus 0x80000
	 * (524288) gives 2131230720.
	 */
	public static int res_7f080000 = 2131230720;
	public static int res_7f08000e = 2131230734;
}
