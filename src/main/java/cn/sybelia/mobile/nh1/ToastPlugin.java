package cn.sybelia.mobile.nh1;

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
		// Expects text at index 0 and an int duration at index 1; bad or missing values throw
		// JSONException.
		final String toastText = data.getString(0);
		final int toastDuration = data.getInt(1);
		Runnable r = new Runnable() {
			
			@Override
			public void run() {
				// Toasts must be made on the UI thread, which is why this sits in the Runnable.
				Toast toast = Toast.makeText(cordova.getActivity()
						.getApplicationContext(), toastText, toastDuration);
				toast.show();

				callbackContext.success();
			}
		};
		this.cordova.getActivity().runOnUiThread(r);
		// Any action name is treated as handled.
		return true;
	}
}
