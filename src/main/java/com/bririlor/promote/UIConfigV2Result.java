/*
 * Reply of getUIConfigInfoV2; the same UIConfigInfo body in success, id 0.
 */
package com.bririlor.promote;

public class UIConfigV2Result extends ThriftStruct {
	public UIConfigInfo success;
}
