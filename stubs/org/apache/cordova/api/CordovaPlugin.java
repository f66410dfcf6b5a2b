/*
 * Stand-in for Cordova 2.x's CordovaPlugin: a native service that the page calls through cordova.exec.
 */
package org.apache.cordova.api;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class CordovaPlugin {

	public CordovaInterface cordova;

	/**
	 * Abstract here; Cordova's default execute returns false.
	 */
	public abstract boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;
}
