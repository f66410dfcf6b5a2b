/*
 * Stand-in for Cordova 2.x's DroidGap, which no registry serves: just the members this app calls,
 * on a plain WebView, with the page's bridge that cordova.exec in stubs/assets/www/cordova.js calls.
 */
package org.apache.cordova;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaInterface;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;

public class DroidGap extends Activity implements CordovaInterface {

	public WebView appView;

	private Dialog splashDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appView = new WebView(this);
		appView.getSettings().setJavaScriptEnabled(true);
		appView.addJavascriptInterface(this, "_cordovaNative");
		appView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				removeSplashScreen();
			}
		});
		setContentView(appView);
	}

	// Properties are kept in the intent's extras, where loadUrl reads them.
	public void setIntegerProperty(String name, int value) {
		getIntent().putExtra(name, value);
	}

	public void setBooleanProperty(String name, boolean value) {
		getIntent().putExtra(name, value);
	}

	// Loads url and shows the "splashscreen" drawable over it until the page has loaded or time ms have passed.
	public void loadUrl(String url, int time) {
		if (getIntent().getBooleanExtra("disallowOverscroll", false)) {
			appView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		}
		View splash = new View(this);
		splash.setBackgroundResource(getIntent().getIntExtra("splashscreen", 0));
		splashDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		splashDialog.setContentView(splash);
		splashDialog.setCancelable(false);
		splashDialog.show();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				removeSplashScreen();
			}
		}, time);
		appView.loadUrl(url);
	}

	private void removeSplashScreen() {
		if (splashDialog != null) {
			splashDialog.dismiss();
			splashDialog = null;
		}
	}

	// The page's bridge: runs action on the plugin that res/xml/config.xml names for service.
	@JavascriptInterface
	public void exec(String service, String action, String callbackId, String arguments) throws Exception {
		// Unlike Cordova, which keeps one plugin per service and reports a JSONException to the
		// page, this builds a plugin per call and throws.
		CordovaPlugin plugin = (CordovaPlugin) Class.forName(pluginClass(service)).getDeclaredConstructor().newInstance();
		plugin.cordova = this;
		plugin.execute(action, new JSONArray(arguments), new CallbackContext(callbackId, appView));
	}

	private String pluginClass(String service) throws Exception {
		XmlResourceParser config = getResources().getXml(getResources().getIdentifier("config", "xml", getPackageName()));
		for (int event = config.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = config.next()) {
			if (event == XmlResourceParser.START_TAG && "plugin".equals(config.getName())
					&& service.equals(config.getAttributeValue(null, "name"))) {
				return config.getAttributeValue(null, "value");
			}
		}
		throw new ClassNotFoundException("No plugin for " + service + " in res/xml/config.xml");
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
		// command is ignored here; Cordova hands the result back to it.
		super.startActivityForResult(intent, requestCode);
	}
}
