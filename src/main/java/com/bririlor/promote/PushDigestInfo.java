package com.bririlor.promote;

public class PushDigestInfo extends ThriftStruct {
	public int pushId;
	public String title;
	public String content;
}
