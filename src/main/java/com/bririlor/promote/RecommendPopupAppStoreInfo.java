package com.bririlor.promote;

public class RecommendPopupAppStoreInfo extends ThriftStruct {
	public static final String FIELDS = "packageName name versionCode versionName downloadUrl";

	public String packageName;
	public String name;
	public int versionCode;
	public String versionName;
	public String downloadUrl;
}
