/*
 * Shared base giving each four-field call the same arguments and wire ids.
 */
package com.bririlor.promote;

/**
 * Args of the four-field methods: ids 1..4 in the order the client sets them.
 */
public abstract class ProductArgs extends ThriftStruct {
	/**
	 * Reordering these names renumbers the fields: productId is 1 and channelName 4 only because
	 * of this order.
	 */
	public static final String FIELDS = "productId packageName versionCode channelName";

	public String productId;
	public String packageName;
	/**
	 * A short field maps to I16 on the wire.
	 */
	public short versionCode;
	public String channelName;

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setVersionCode(short versionCode) {
		this.versionCode = versionCode;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
}
