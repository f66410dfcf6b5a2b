/*
 * Robolectric tests that build HappyMobileActivity fully before each case and check it from
 * outside: the asset page it loads, the splash dialog over that page, its web view settings, and
 * the Toast and Share plugins. Each plugin test calls the bridge's exec directly, as the page's
 * cordova.exec would. It then reads the outcome from shadows: the latest toast, the next activity
 * started for result, and the last URL the web view loaded, which is where a success callback
 * lands.
 */
package cn.sybelia.mobile.nh1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.apache.cordova.DroidGap;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HappyMobileActivityTest {

	/**
	 * The last loaded URL stays this page unless a plugin reports back, so tests compare against
	 * it to show that no callback was sent.
	 */
	private static final String PAGE = "file:///android_asset/www/index.html";

	private HappyMobileActivity activity;
	// What the page's cordova.exec calls.
	private DroidGap bridge;

	@Before
	public void start() {
		// setup() runs create, start and resume, so the page load and the splash have already
		// begun when each test body runs.
		activity = Robolectric.buildActivity(HappyMobileActivity.class).setup().get();
		// Fetches the object registered under the name the page's script uses, so exec follows the
		// same path a call from the page would.
		bridge = (DroidGap) shadowOf(activity.appView).getJavascriptInterface("_cordovaNative");
	}

	@Test
	public void startsWithItsSplashForAtMostTenSecondsWhileItsPageFromTheAssetsLoads() throws Exception {
		assertEquals(PAGE, shadowOf(activity.appView).getLastLoadedUrl());
		String page = new String(activity.getAssets().open("www/index.html").readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(page.contains("<script src=\"cordova.js\"></script>"));
		activity.getAssets().open("www/cordova.js").close();

		Dialog splash = ShadowDialog.getLatestDialog();
		View splashView = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.splash, shadowOf(splashView.getBackground()).getCreatedFromResId());
		assertTrue(splash.isShowing());
		// Advancing the main looper ten seconds runs the delayed dismiss posted by loadUrl, which
		// is the limit the splash must not outlast.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
		assertFalse(splash.isShowing());

		assertEquals(View.OVER_SCROLL_NEVER, activity.appView.getOverScrollMode());
		assertFalse(activity.appView.isHorizontalScrollBarEnabled());
		// A long-click listener that returns true consumes the event.
		assertTrue(shadowOf(activity.appView).getOnLongClickListener().onLongClick(activity.appView));
		assertEquals(WebSettings.PluginState.ON_DEMAND, activity.appView.getSettings().getPluginState());
	}

	@Test
	public void toastShowsItsTextForItsDurationAndReportsSuccess() throws Exception {
		// Arguments arrive as one JSON array string holding the text and then the duration, where
		// 1 is expected to give Toast.LENGTH_LONG.
		bridge.exec("Toast", "show", "Toast0", "[\"Hello\",1]");

		assertEquals("Hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		assertEquals("javascript:cordova.callbackSuccess('Toast0')", shadowOf(activity.appView).getLastLoadedUrl());
	}

	@Test
	public void shareStartsTheSendIntentForResultAndReportsSuccess() throws Exception {
		bridge.exec("Share", "share", "Share0", "[\"Subject\",\"Text\"]");

		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_SEND, started.intent.getAction());
		assertEquals("text/plain", started.intent.getType());
		assertEquals("Subject", started.intent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Text", started.intent.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(1, started.requestCode);
		assertEquals("javascript:cordova.callbackSuccess('Share0')", shadowOf(activity.appView).getLastLoadedUrl());
	}

	@Test
	public void aMissingArgumentOrADurationThatIsNoNumberFailsWithNothingShownStartedOrReported() {
		// A missing element or a duration that is not a number makes the JSON read throw, and exec
		// passes that exception on to its caller.
		assertThrows(JSONException.class, () -> bridge.exec("Toast", "show", "Toast0", "[\"Hello\"]"));
		assertThrows(JSONException.class, () -> bridge.exec("Toast", "show", "Toast1", "[\"Hello\",\"long\"]"));
		assertThrows(JSONException.class, () -> bridge.exec("Share", "share", "Share0", "[\"Subject\"]"));

		assertEquals(0, ShadowToast.shownToastCount());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		// The URL is still the page, so none of the three failed calls loaded a success callback.
		assertEquals(PAGE, shadowOf(activity.appView).getLastLoadedUrl());
	}
}
