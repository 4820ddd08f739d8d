/*
 * Wire values are ordinal plus one: MAIN_PAGE 1, RECOMMEND_PAGE 2, LATEST_PAGE 3.
 */
package com.bririlor.sdk.service.thrift.model;

import org.apache.thrift.TEnum;

public enum Page implements TEnum {
	MAIN_PAGE, RECOMMEND_PAGE, LATEST_PAGE;

	public int getValue() {
		return ordinal() + 1;
	}
}
