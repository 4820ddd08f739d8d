/*
 * Reply of getUIConfigInfo with the flags in success, id 0.
 */
package com.bririlor.promote;

public class UIConfigResult extends ThriftStruct {
	public UIConfigInfo success;
}
