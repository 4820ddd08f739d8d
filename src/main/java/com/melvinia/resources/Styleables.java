/*
 * Each int[] lists attribute ids in ascending order. Each index field gives the position, within
 * the array that holds it, of the attribute in the field's name, so array[index] returns that
 * attribute's id. Ids that start with 0x0101 belong to the Android platform package and those that
 * start with 0x7f belong to the app. Each array is named after the lowest app attribute it holds.
 */
package com.melvinia.resources;

// Attribute sets and the index of each attribute within its set, named after the hexadecimal attribute ids
public final class Styleables {
	/**
	 * The first three entries are platform attributes 0x010100e0, 0x01010129 and 0x010103a5
	 * (16842976, 16843049 and 16843685); the last is the app's 0x7f010013, which is 2130771987.
	 */
	public static final int[] attrs_7f010013 = {16842976, 16843049, 16843685, 2130771987};
	/**
	 * attrs_7f010013[1] is 16843049, which is 0x01010129.
	 */
	public static int index_01010129 = 1;
	public static int index_010100e0 = 0;
	public static int index_010103a5 = 2;
	public static int index_7f010013 = 3;
	/**
	 * There are 19 consecutive app attributes, from 0x7f010000 (2130771968) to 0x7f010012
	 * (2130771986), so each index equals the attribute's last byte.
	 */
	public static final int[] attrs_7f010000 = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974,
			2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983,
			2130771984, 2130771985, 2130771986};
	public static int index_7f010010 = 16;
	public static int index_7f01000c = 12;
	public static int index_7f010006 = 6;
	/**
	 * The last slot of the 19-entry array: attrs_7f010000[18] is 2130771986, which is 0x7f010012.
	 */
	public static int index_7f010012 = 18;
	public static int index_7f010008 = 8;
	public static int index_7f010007 = 7;
	public static int index_7f010011 = 17;
	public static int index_7f010001 = 1;
	public static int index_7f010003 = 3;
	public static int index_7f01000a = 10;
	public static int index_7f010002 = 2;
	public static int index_7f01000e = 14;
	public static int index_7f010004 = 4;
	public static int index_7f010009 = 9;
	public static int index_7f010000 = 0;
	public static int index_7f01000f = 15;
	public static int index_7f01000d = 13;
	public static int index_7f010005 = 5;
	public static int index_7f01000b = 11;
	/**
	 * There are 18 consecutive attributes, from 0x7f010014 (2130771988) to 0x7f010025
	 * (2130772005), so each index is the attribute id minus 0x7f010014.
	 */
	public static final int[] attrs_7f010014 = {2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994,
			2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003,
			2130772004, 2130772005};
	/**
	 * 0x19 - 0x14 = 5, and attrs_7f010014[5] is 2130771993, which is 0x7f010019.
	 */
	public static int index_7f010019 = 5;
	public static int index_7f010023 = 15;
	public static int index_7f010022 = 14;
	public static int index_7f010017 = 3;
	public static int index_7f010021 = 13;
	public static int index_7f01001e = 10;
	public static int index_7f010020 = 12;
	public static int index_7f01001d = 9;
	public static int index_7f010024 = 16;
	public static int index_7f010025 = 17;
	public static int index_7f01001c = 8;
	public static int index_7f01001f = 11;
	public static int index_7f010018 = 4;
	public static int index_7f01001a = 6;
	public static int index_7f01001b = 7;
	public static int index_7f010014 = 0;
	public static int index_7f010015 = 1;
	/**
	 * attrs_7f010014[2] is 2130771990, which is 0x7f010016.
	 */
	public static int index_7f010016 = 2;
}
