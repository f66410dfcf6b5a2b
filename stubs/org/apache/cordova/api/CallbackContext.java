/*
 * Stand-in for Cordova 2.x's CallbackContext: reports the outcome of one cordova.exec call back to the page.
 */
package org.apache.cordova.api;

import android.webkit.WebView;

public class CallbackContext {

	private final String callbackId;
	private final WebView webView;

	public CallbackContext(String callbackId, WebView webView) {
		this.callbackId = callbackId;
		this.webView = webView;
	}

	/**
	 * Only success exists here; Cordova's also has error and sendPluginResult.
	 */
	public void success() {
		webView.loadUrl("javascript:cordova.callbackSuccess('" + callbackId + "')");
	}
}
