/*
 * Arguments of getHQAppList: the four ProductArgs fields, ids 1 to 4.
 */
package com.bririlor.promote;

public class HQAppListArgs extends ProductArgs {
}
