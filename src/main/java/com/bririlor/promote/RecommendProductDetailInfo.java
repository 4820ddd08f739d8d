package com.bririlor.promote;

public class RecommendProductDetailInfo extends ThriftStruct {
	public String packageName;
	public String name;
	public int versionCode;
	public String versionName;
	public String downloadUrl;
}
