/*
 * Request ids per FIELDS: packageName 1, channelName 2; null ones are omitted.
 */
package com.bririlor.promote;

public class UIConfigRequest extends ThriftStruct {
	public static final String FIELDS = "packageName channelName";

	public String packageName;
	public String channelName;
}
