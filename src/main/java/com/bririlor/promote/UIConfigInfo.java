/*
 * Four flags in FIELDS order, ids 1 to 4; being primitives, all four are always written, false
 * included.
 */
package com.bririlor.promote;

public class UIConfigInfo extends ThriftStruct {
	public static final String FIELDS = "drawerEnabled shareEnabled shareBarEnabled recommendEnabled";

	public boolean drawerEnabled;
	public boolean shareEnabled;
	public boolean shareBarEnabled;
	public boolean recommendEnabled;
}
