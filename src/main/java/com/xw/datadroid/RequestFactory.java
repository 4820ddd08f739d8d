/*
 * Each factory method wraps one type constant in a bare DataDroid Request with no parameters, so
 * the type number is the only thing that tells these requests apart.
 */
package com.xw.datadroid;

import com.foxykeep.datadroid.requestmanager.Request;

/** The requests the app sends the promote server, by type. */
public class RequestFactory {
	/**
	 * The codes are not contiguous, but each must stay distinct, since two equal values would make
	 * two requests indistinguishable.
	 */
	public static final int REQUEST_APP_LIST = 10;
	public static final int REQUEST_MORE_AD = 12;
	public static final int REQUEST_SHARE_URL = 13;
	public static final int REQUEST_APP_DETAIL = 18;
	public static final int REQUEST_APP_STORE_DETAIL = 19;
	public static final int REQUEST_UI_CONFIG = 100;

	public static Request appListRequest() {
		return new Request(REQUEST_APP_LIST);
	}

	public static Request moreAdRequest() {
		return new Request(REQUEST_MORE_AD);
	}

	public static Request shareUrlRequest() {
		return new Request(REQUEST_SHARE_URL);
	}

	public static Request appDetailRequest() {
		return new Request(REQUEST_APP_DETAIL);
	}

	public static Request appStoreDetailRequest() {
		return new Request(REQUEST_APP_STORE_DETAIL);
	}

	public static Request uiConfigRequest() {
		return new Request(REQUEST_UI_CONFIG);
	}
}
