/*
 * Shows a native toast on behalf of page scripts. Whatever the action name, it reads the text and
 * duration and posts the toast to the UI thread, where success follows the show() call.
 */
package cn.sybelia.mobile;

import android.util.Log;
import android.widget.Toast;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ToastPlugin extends CordovaPlugin {
	final String LOG_TAG = "ToastLog";

	@Override
	public boolean execute(String action, JSONArray data,
			final CallbackContext callbackContext) throws JSONException {
		Log.d(LOG_TAG, "Start Toast");
		final String toastText = data.getString(0);
		// Passed straight to Toast.makeText, so 0 gives LENGTH_SHORT and 1 gives LENGTH_LONG. A
		// missing or non-integer entry throws JSONException.
		final int toastDuration = data.getInt(1);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				Toast toast = Toast.makeText(cordova.getActivity().getApplicationContext(), toastText,
						toastDuration);
				toast.show();

				callbackContext.success();
			}
		};
		this.cordova.getActivity().runOnUiThread(r);
		return true;
	}
}
