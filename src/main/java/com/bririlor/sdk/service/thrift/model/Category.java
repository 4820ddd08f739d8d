/*
 * Single-constant TEnum; PRODUCT has wire value 1, its ordinal plus one.
 */
package com.bririlor.sdk.service.thrift.model;

import org.apache.thrift.TEnum;

public enum Category implements TEnum {
	PRODUCT;

	public int getValue() {
		return ordinal() + 1;
	}
}
