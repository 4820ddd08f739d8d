/*
 * Arguments of GetInProductShareUrl; the processor unpacks its four inherited fields in id order.
 */
package com.bririlor.promote;

public class InProductShareUrlArgs extends ProductArgs {
}
