package com.bririlor.promote;

public class UIConfigRequest extends ThriftStruct {
	public String packageName;
	public String channelName;
}
