package com.bririlor.promote;

/** The store app: the same fields as an app's detail. */
public class RecommendPopupAppStoreInfo extends RecommendProductDetailInfo {
}
