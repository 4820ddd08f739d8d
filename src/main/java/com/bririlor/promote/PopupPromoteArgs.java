/*
 * Arguments of getPopupPromoteInfo, inheriting the four product fields as ids 1 to 4.
 */
package com.bririlor.promote;

public class PopupPromoteArgs extends ProductArgs {
}
