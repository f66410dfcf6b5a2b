package cn.sybelia.mobile.nh1;

import android.content.Intent;
import android.util.Log;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class SharePlugin extends CordovaPlugin {

	final String LOG_TAG = "ShareLog";

	/*
	 * @param data This is an array of the argument values passed. These are
	 * usually strings, but they may also be arrays or objects.
	 * 
	 * @param callbackContext a CallbackContext instance which lets you
	 * return success or failure to calling JavaScript.
	 */
	@Override
	public boolean execute(String action, JSONArray data,
			final CallbackContext callbackContext) throws JSONException {
		Log.d(LOG_TAG, "share plugin ...");

		// Index 0 is the subject and index 1 the text; a missing entry throws JSONException back
		// to Cordova.
		final String subject = data.getString(0);
		final String text = data.getString(1);

		Log.d("HappyMobile", "share text: " + text);

		Runnable r = new Runnable() {
			
			@Override
			public void run() {
				// Starting an activity belongs on the UI thread, so the Intent is built inside the
				// Runnable.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, subject);
				share.putExtra(Intent.EXTRA_TEXT, text);
				// Request code 1 is also used by startActivity below, so results from either path
				// look the same.
				cordova.startActivityForResult(SharePlugin.this, share, 1);
				// Reported immediately after launch, so the caller learns nothing about whether
				// the user actually shared.
				callbackContext.success();
			}
		};
		this.cordova.getActivity().runOnUiThread(r);

		// True for any action, because the action name is never read.
		return true;
	}

	void startActivity(Intent intent) {
		this.cordova.startActivityForResult(this, intent, 1);
	}
}
