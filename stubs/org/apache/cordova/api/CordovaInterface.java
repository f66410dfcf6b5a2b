/*
 * Stand-in for Cordova 2.x's CordovaInterface: what a plugin may ask of the activity that runs it.
 */
package org.apache.cordova.api;

import android.app.Activity;
import android.content.Intent;

public interface CordovaInterface {

	Activity getActivity();

	void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);
}
