/*
 * Arguments of getUIConfigInfo: the UIConfigRequest as field id 1.
 */
package com.bririlor.promote;

public class UIConfigArgs extends ThriftStruct {
	public UIConfigRequest request;

	public void setRequest(UIConfigRequest request) {
		this.request = request;
	}
}
