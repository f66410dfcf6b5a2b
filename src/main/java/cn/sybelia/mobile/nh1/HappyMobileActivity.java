/*
 * Copy of the web-shell activity that resolves the splash drawable from this package's R. Startup
 * runs in this order: the library's onCreate, the splash and overscroll properties, loading the
 * asset page (which creates appView), and then the WebView settings applied to that view.
 */
package cn.sybelia.mobile.nh1;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import org.apache.cordova.DroidGap;

public class HappyMobileActivity extends DroidGap {
	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        super.setIntegerProperty("splashscreen", R.drawable.splash);                
        super.setBooleanProperty("disallowOverscroll", true);
        // The page load is held for 10000 milliseconds while the splash shows.
        super.loadUrl("file:///android_asset/www/index.html", 10000);
        
        settings();
        
		appView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		appView.setHorizontalScrollBarEnabled(false);
		
		// 禁止长按
		appView.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				// Consuming the event here blocks the WebView's default long-press handling.
				return true;
			}
		});
		
    }
	
	/**
	 * setOverScrollMode is API 9, so lint is silenced, and each call is guarded by the SDK check
	 * below.
	 */
	@SuppressLint("NewApi")
	private void settings(){
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
			// 关闭WEBVIEW的越界滚动效果
			appView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		}
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
			//允许插件
			appView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
		}
		
	}
}
