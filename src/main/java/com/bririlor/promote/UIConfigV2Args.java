/*
 * Arguments of getUIConfigInfoV2; same request type and id 1 as UIConfigArgs.
 */
package com.bririlor.promote;

public class UIConfigV2Args extends ThriftStruct {
	public UIConfigRequest request;

	public void setRequest(UIConfigRequest request) {
		this.request = request;
	}
}
