/*
 * Holds view id resources of type 0x09. Each value is 0x7f090000, which is 2131296256, plus the
 * entry number in the field's name. The fields follow no numeric order and run from entry 0x00 up
 * to 0x8a, so look a value up by its name rather than by its position. Because the fields are
 * static but not final, they are not constant expressions: they are read at run time and cannot
 * serve as switch case labels.
 */
package com.melvinia.resources;

// Resource ids, each field named after its hexadecimal value
public final class Ids {
	/**
	 * Entry 0x2a is 42, so 2131296256 + 42 = 2131296298.
	 */
	public static int res_7f09002a = 2131296298;
	public static int res_7f09003b = 2131296315;
	public static int res_7f09000f = 2131296271;
	public static int res_7f09005e = 2131296350;
	public static int res_7f09003c = 2131296316;
	/**
	 * Entry 0x0a is 10, giving 2131296266. The fields around it jump between unrelated entries.
	 */
	public static int res_7f09000a = 2131296266;
	public static int res_7f09002f = 2131296303;
	public static int res_7f09002e = 2131296302;
	public static int res_7f09002d = 2131296301;
	public static int res_7f090021 = 2131296289;
	public static int res_7f090052 = 2131296338;
	public static int res_7f090038 = 2131296312;
	public static int res_7f090039 = 2131296313;
	public static int res_7f090050 = 2131296336;
	public static int res_7f09003f = 2131296319;
	public static int res_7f090024 = 2131296292;
	public static int res_7f090053 = 2131296339;
	public static int res_7f090055 = 2131296341;
	public static int res_7f090042 = 2131296322;
	public static int res_7f090034 = 2131296308;
	public static int res_7f09003e = 2131296318;
	public static int res_7f09003d = 2131296317;
	public static int res_7f090063 = 2131296355;
	public static int res_7f09003a = 2131296314;
	public static int res_7f090062 = 2131296354;
	public static int res_7f09002b = 2131296299;
	/**
	 * The lowest entry is 0x7f090000 itself. 0x7f000000 (2130706432) plus the type 0x09 placed in
	 * the third byte (0x90000, which is 589824) gives 2131296256.
	 */
	public static int res_7f090000 = 2131296256;
	public static int res_7f09004c = 2131296332;
	/**
	 * Entry 0x67 is 103, so the value is 2131296359. The next field, entry 0x28 at 2131296296,
	 * shows that the list is not in numeric order.
	 */
	public static int res_7f090067 = 2131296359;
	public static int res_7f090028 = 2131296296;
	public static int res_7f090040 = 2131296320;
	public static int res_7f090029 = 2131296297;
	public static int res_7f090054 = 2131296340;
	public static int res_7f090041 = 2131296321;
	public static int res_7f090011 = 2131296273;
	public static int res_7f09002c = 2131296300;
	public static int res_7f090012 = 2131296274;
	public static int res_7f09000c = 2131296268;
	public static int res_7f09000d = 2131296269;
	public static int res_7f09001f = 2131296287;
	public static int res_7f09004e = 2131296334;
	public static int res_7f090022 = 2131296290;
	public static int res_7f09000b = 2131296267;
	public static int res_7f090005 = 2131296261;
	public static int res_7f090033 = 2131296307;
	public static int res_7f090031 = 2131296305;
	public static int res_7f090056 = 2131296342;
	public static int res_7f090026 = 2131296294;
	/**
	 * Entry 0x66 is 102, giving 2131296358, one below the 0x67 field listed earlier.
	 */
	public static int res_7f090066 = 2131296358;
	public static int res_7f090020 = 2131296288;
	public static int res_7f090035 = 2131296309;
	public static int res_7f090037 = 2131296311;
	public static int res_7f090058 = 2131296344;
	public static int res_7f090057 = 2131296343;
	public static int res_7f090023 = 2131296291;
	public static int res_7f090006 = 2131296262;
	public static int res_7f090046 = 2131296326;
	public static int res_7f090048 = 2131296328;
	public static int res_7f090047 = 2131296327;
	/**
	 * Entry 0x6b is 107, and 2131296256 + 107 = 2131296363. The next two fields step to 0x6d and
	 * then back to 0x6c.
	 */
	public static int res_7f09006b = 2131296363;
	public static int res_7f09006d = 2131296365;
	public static int res_7f09006c = 2131296364;
	public static int res_7f090068 = 2131296360;
	public static int res_7f09006a = 2131296362;
	public static int res_7f090069 = 2131296361;
	public static int res_7f090036 = 2131296310;
	public static int res_7f090019 = 2131296281;
	public static int res_7f090014 = 2131296276;
	public static int res_7f090018 = 2131296280;
	public static int res_7f090017 = 2131296279;
	public static int res_7f090016 = 2131296278;
	public static int res_7f09001a = 2131296282;
	public static int res_7f09001b = 2131296283;
	public static int res_7f09001c = 2131296284;
	public static int res_7f090015 = 2131296277;
	public static int res_7f090007 = 2131296263;
	public static int res_7f090008 = 2131296264;
	public static int res_7f09004f = 2131296335;
	public static int res_7f090001 = 2131296257;
	public static int res_7f090003 = 2131296259;
	public static int res_7f090002 = 2131296258;
	public static int res_7f090065 = 2131296357;
	public static int res_7f090064 = 2131296356;
	public static int res_7f09001d = 2131296285;
	/**
	 * Entry 0x04 gives 2131296260.
	 */
	public static int res_7f090004 = 2131296260;
	public static int res_7f09005a = 2131296346;
	public static int res_7f09005b = 2131296347;
	public static int res_7f09005d = 2131296349;
	public static int res_7f090059 = 2131296345;
	public static int res_7f090061 = 2131296353;
	public static int res_7f090060 = 2131296352;
	public static int res_7f09005c = 2131296348;
	public static int res_7f09005f = 2131296351;
	/**
	 * Entry 0x10 is 16, so the value is 2131296272.
	 */
	public static int res_7f090010 = 2131296272;
	public static int res_7f090049 = 2131296329;
	public static int res_7f09004b = 2131296331;
	public static int res_7f09004a = 2131296330;
	public static int res_7f090051 = 2131296337;
	public static int res_7f090025 = 2131296293;
	public static int res_7f090009 = 2131296265;
	public static int res_7f090027 = 2131296295;
	/**
	 * Entry 0x72 is 114, giving 2131296370.
	 */
	public static int res_7f090072 = 2131296370;
	public static int res_7f090071 = 2131296369;
	public static int res_7f09006e = 2131296366;
	public static int res_7f090070 = 2131296368;
	public static int res_7f090078 = 2131296376;
	public static int res_7f090079 = 2131296377;
	public static int res_7f090073 = 2131296371;
	public static int res_7f09007c = 2131296380;
	public static int res_7f09006f = 2131296367;
	public static int res_7f090077 = 2131296375;
	public static int res_7f09007a = 2131296378;
	public static int res_7f090074 = 2131296372;
	public static int res_7f09007b = 2131296379;
	public static int res_7f090075 = 2131296373;
	public static int res_7f090076 = 2131296374;
	/**
	 * Here 0x7f is the entry number, not the package byte: 127 added to the base gives 2131296383.
	 */
	public static int res_7f09007f = 2131296383;
	public static int res_7f090082 = 2131296386;
	public static int res_7f09007d = 2131296381;
	public static int res_7f090081 = 2131296385;
	public static int res_7f09007e = 2131296382;
	/**
	 * The highest entry, 0x8a, is 138, so the value is 2131296394.
	 */
	public static int res_7f09008a = 2131296394;
	public static int res_7f090089 = 2131296393;
	public static int res_7f090088 = 2131296392;
	public static int res_7f090087 = 2131296391;
	public static int res_7f090085 = 2131296389;
	public static int res_7f090083 = 2131296387;
	public static int res_7f090086 = 2131296390;
	public static int res_7f090084 = 2131296388;
	/**
	 * Entry 0x80 is 128, giving 2131296384.
	 */
	public static int res_7f090080 = 2131296384;
	public static int res_7f090043 = 2131296323;
	public static int res_7f09000e = 2131296270;
	public static int res_7f090013 = 2131296275;
	public static int res_7f09004d = 2131296333;
	public static int res_7f090044 = 2131296324;
	public static int res_7f090032 = 2131296306;
	public static int res_7f09001e = 2131296286;
	public static int res_7f090045 = 2131296325;
	/**
	 * Entry 0x30 is 48, so the last field holds 2131296304.
	 */
	public static int res_7f090030 = 2131296304;
}
