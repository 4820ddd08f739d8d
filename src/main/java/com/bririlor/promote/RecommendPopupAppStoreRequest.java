/*
 * Its only field, packageName, is id 1; DataRequestManager fills it with the app's package.
 */
package com.bririlor.promote;

public class RecommendPopupAppStoreRequest extends ThriftStruct {
	public String packageName;
}
