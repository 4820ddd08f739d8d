/*
 * Arguments of getPromotionInfo: the four ProductArgs fields as ids 1 to 4.
 */
package com.bririlor.promote;

public class PromotionInfoArgs extends ProductArgs {
}
