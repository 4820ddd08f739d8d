/*
 * Arguments of getRecommendList, carrying the four product fields as ids 1 to 4.
 */
package com.bririlor.promote;

public class RecommendListArgs extends ProductArgs {
}
