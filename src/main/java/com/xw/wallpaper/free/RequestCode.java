/*
 * Holds a single request code, REQUEST_SET_LIVE_WALLPAPER.
 */
package com.xw.wallpaper.free;

enum RequestCode {
	REQUEST_SET_LIVE_WALLPAPER
}
