/*
 * Holds string resource ids of type 0x0a. Each value is 0x7f0a0000, which is 2131361792, plus the
 * entry number in the field's name. Entries run from 0x00 up to 0x9b, but the fields are listed in
 * no numeric order, so look a value up by its name rather than by its position. Because the fields
 * are static but not final, their values are read at run time rather than inlined, and they cannot
 * be used as switch case labels.
 */
package com.melvinia.resources;

// Resource ids, each field named after its hexadecimal value
public final class Strings {
	/**
	 * Entry 0x6e is 110, so 2131361792 + 110 = 2131361902.
	 */
	public static int res_7f0a006e = 2131361902;
	public static int res_7f0a0022 = 2131361826;
	public static int res_7f0a0072 = 2131361906;
	public static int res_7f0a0073 = 2131361907;
	public static int res_7f0a0074 = 2131361908;
	public static int res_7f0a0077 = 2131361911;
	public static int res_7f0a0071 = 2131361905;
	public static int res_7f0a0076 = 2131361910;
	public static int res_7f0a0043 = 2131361859;
	public static int res_7f0a0069 = 2131361897;
	public static int res_7f0a0068 = 2131361896;
	public static int res_7f0a000d = 2131361805;
	/**
	 * Entry 0x03 gives 2131361795.
	 */
	public static int res_7f0a0003 = 2131361795;
	public static int res_7f0a0021 = 2131361825;
	public static int res_7f0a001e = 2131361822;
	public static int res_7f0a0020 = 2131361824;
	/**
	 * Entry 0x84 is 132, giving 2131361924, while the field just after it drops to entry 0x62.
	 */
	public static int res_7f0a0084 = 2131361924;
	public static int res_7f0a0062 = 2131361890;
	public static int res_7f0a003d = 2131361853;
	public static int res_7f0a001c = 2131361820;
	public static int res_7f0a001b = 2131361819;
	public static int res_7f0a0029 = 2131361833;
	public static int res_7f0a0025 = 2131361829;
	public static int res_7f0a0028 = 2131361832;
	public static int res_7f0a0027 = 2131361831;
	public static int res_7f0a0023 = 2131361827;
	public static int res_7f0a0024 = 2131361828;
	public static int res_7f0a0004 = 2131361796;
	public static int res_7f0a0065 = 2131361893;
	public static int res_7f0a0064 = 2131361892;
	public static int res_7f0a0054 = 2131361876;
	public static int res_7f0a0014 = 2131361812;
	public static int res_7f0a002f = 2131361839;
	public static int res_7f0a003e = 2131361854;
	public static int res_7f0a0041 = 2131361857;
	public static int res_7f0a007d = 2131361917;
	public static int res_7f0a000a = 2131361802;
	public static int res_7f0a0052 = 2131361874;
	/**
	 * The lowest entry is 0x00. 0x7f000000 (2130706432) plus the type 0x0a placed in the third
	 * byte (0xa0000, which is 655360) gives 2131361792.
	 */
	public static int res_7f0a0000 = 2131361792;
	public static int res_7f0a006f = 2131361903;
	public static int res_7f0a004b = 2131361867;
	public static int res_7f0a0046 = 2131361862;
	public static int res_7f0a004f = 2131361871;
	public static int res_7f0a0026 = 2131361830;
	public static int res_7f0a004d = 2131361869;
	public static int res_7f0a0045 = 2131361861;
	public static int res_7f0a0013 = 2131361811;
	public static int res_7f0a0051 = 2131361873;
	public static int res_7f0a0019 = 2131361817;
	/**
	 * Entry 0x16 is 22, so the value is 2131361814.
	 */
	public static int res_7f0a0016 = 2131361814;
	public static int res_7f0a0075 = 2131361909;
	public static int res_7f0a007c = 2131361916;
	public static int res_7f0a0059 = 2131361881;
	public static int res_7f0a0058 = 2131361880;
	public static int res_7f0a0015 = 2131361813;
	public static int res_7f0a0053 = 2131361875;
	public static int res_7f0a0049 = 2131361865;
	public static int res_7f0a003c = 2131361852;
	public static int res_7f0a0005 = 2131361797;
	public static int res_7f0a0034 = 2131361844;
	public static int res_7f0a0035 = 2131361845;
	public static int res_7f0a0033 = 2131361843;
	public static int res_7f0a0039 = 2131361849;
	public static int res_7f0a000f = 2131361807;
	public static int res_7f0a002b = 2131361835;
	public static int res_7f0a0030 = 2131361840;
	public static int res_7f0a0031 = 2131361841;
	public static int res_7f0a002c = 2131361836;
	public static int res_7f0a006c = 2131361900;
	public static int res_7f0a006b = 2131361899;
	public static int res_7f0a006d = 2131361901;
	public static int res_7f0a005f = 2131361887;
	public static int res_7f0a002d = 2131361837;
	public static int res_7f0a0006 = 2131361798;
	public static int res_7f0a0007 = 2131361799;
	public static int res_7f0a0008 = 2131361800;
	public static int res_7f0a0009 = 2131361801;
	/**
	 * Entry 0x7e is 126, giving 2131361918.
	 */
	public static int res_7f0a007e = 2131361918;
	public static int res_7f0a007f = 2131361919;
	public static int res_7f0a0081 = 2131361921;
	public static int res_7f0a0080 = 2131361920;
	public static int res_7f0a003b = 2131361851;
	public static int res_7f0a0082 = 2131361922;
	public static int res_7f0a0083 = 2131361923;
	public static int res_7f0a0057 = 2131361879;
	public static int res_7f0a0056 = 2131361878;
	public static int res_7f0a0037 = 2131361847;
	public static int res_7f0a0067 = 2131361895;
	public static int res_7f0a0040 = 2131361856;
	public static int res_7f0a0063 = 2131361891;
	public static int res_7f0a0060 = 2131361888;
	public static int res_7f0a0070 = 2131361904;
	public static int res_7f0a002a = 2131361834;
	public static int res_7f0a000c = 2131361804;
	public static int res_7f0a000b = 2131361803;
	public static int res_7f0a0050 = 2131361872;
	/**
	 * Entry 0x02 gives 2131361794, two above the base.
	 */
	public static int res_7f0a0002 = 2131361794;
	public static int res_7f0a0038 = 2131361848;
	public static int res_7f0a0048 = 2131361864;
	public static int res_7f0a0047 = 2131361863;
	public static int res_7f0a001f = 2131361823;
	public static int res_7f0a001d = 2131361821;
	public static int res_7f0a0042 = 2131361858;
	public static int res_7f0a0066 = 2131361894;
	public static int res_7f0a006a = 2131361898;
	public static int res_7f0a0044 = 2131361860;
	public static int res_7f0a005e = 2131361886;
	public static int res_7f0a0032 = 2131361842;
	public static int res_7f0a0055 = 2131361877;
	public static int res_7f0a004a = 2131361866;
	public static int res_7f0a002e = 2131361838;
	/**
	 * Entry 0x4e is 78, so the value is 2131361870.
	 */
	public static int res_7f0a004e = 2131361870;
	public static int res_7f0a004c = 2131361868;
	public static int res_7f0a005b = 2131361883;
	public static int res_7f0a005a = 2131361882;
	public static int res_7f0a005d = 2131361885;
	public static int res_7f0a005c = 2131361884;
	public static int res_7f0a003a = 2131361850;
	public static int res_7f0a000e = 2131361806;
	public static int res_7f0a003f = 2131361855;
	public static int res_7f0a0036 = 2131361846;
	public static int res_7f0a001a = 2131361818;
	public static int res_7f0a007b = 2131361915;
	public static int res_7f0a0079 = 2131361913;
	public static int res_7f0a007a = 2131361914;
	public static int res_7f0a0061 = 2131361889;
	/**
	 * Entry 0x85 is 133, giving 2131361925. The fields from here to the 0x9b entry sit between
	 * 0x85 and 0x9b but in mixed order.
	 */
	public static int res_7f0a0085 = 2131361925;
	public static int res_7f0a0089 = 2131361929;
	public static int res_7f0a0086 = 2131361926;
	public static int res_7f0a008c = 2131361932;
	public static int res_7f0a008b = 2131361931;
	public static int res_7f0a0088 = 2131361928;
	public static int res_7f0a0087 = 2131361927;
	public static int res_7f0a008a = 2131361930;
	public static int res_7f0a008e = 2131361934;
	public static int res_7f0a008d = 2131361933;
	/**
	 * Entry 0x90 is 144, so the value is 2131361936.
	 */
	public static int res_7f0a0090 = 2131361936;
	public static int res_7f0a0091 = 2131361937;
	public static int res_7f0a0093 = 2131361939;
	public static int res_7f0a0092 = 2131361938;
	public static int res_7f0a0094 = 2131361940;
	public static int res_7f0a0099 = 2131361945;
	public static int res_7f0a009a = 2131361946;
	public static int res_7f0a0098 = 2131361944;
	public static int res_7f0a0096 = 2131361942;
	/**
	 * The highest entry, 0x9b, is 155, giving 2131361947.
	 */
	public static int res_7f0a009b = 2131361947;
	public static int res_7f0a0095 = 2131361941;
	public static int res_7f0a008f = 2131361935;
	public static int res_7f0a0097 = 2131361943;
	public static int res_7f0a0010 = 2131361808;
	public static int res_7f0a0011 = 2131361809;
	public static int res_7f0a0012 = 2131361810;
	public static int res_7f0a0018 = 2131361816;
	public static int res_7f0a0078 = 2131361912;
	/**
	 * Entry 0x01 gives 2131361793, one above the base.
	 */
	public static int res_7f0a0001 = 2131361793;
	/**
	 * The last field is entry 0x17, which is 23, so it holds 2131361815.
	 */
	public static int res_7f0a0017 = 2131361815;
}
