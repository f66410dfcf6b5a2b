/*
 * Lets page scripts open the Android share chooser. execute ignores the action name, takes the
 * subject and text from the argument array, and posts an ACTION_SEND intent to the UI thread.
 */
package cn.sybelia.mobile;

import android.content.Intent;
import android.util.Log;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class SharePlugin extends CordovaPlugin {

	final String LOG_TAG = "ShareLog";

	@Override
	public boolean execute(String action, JSONArray data,
			final CallbackContext callbackContext) throws JSONException {
		Log.d(LOG_TAG, "share plugin ...");

		final String subject = data.getString(0);
		final String text = data.getString(1);

		Log.d("HappyMobile", "share text: " + text);

		Runnable r = new Runnable() {
			@Override
			public void run() {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, subject);
				share.putExtra(Intent.EXTRA_TEXT, text);
				cordova.startActivityForResult(SharePlugin.this, share, 1);
				// Success is reported as soon as the share screen is launched, not when the user
				// finishes sharing.
				callbackContext.success();
			}
		};
		this.cordova.getActivity().runOnUiThread(r);

		return true;
	}

	void startActivity(Intent intent) {
        // Uses the same request code 1 as execute.
        this.cordova.startActivityForResult(this, intent, 1);
    }
}
