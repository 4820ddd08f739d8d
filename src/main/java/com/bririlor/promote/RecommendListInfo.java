/*
 * Its apps list, id 1, is read element by element as RecommendProductDetailInfo structs.
 */
package com.bririlor.promote;

import java.util.List;

public class RecommendListInfo extends ThriftStruct {
	public List<RecommendProductDetailInfo> apps;
}
