/*
 * Hosts the bundled web app in a Cordova WebView. onCreate lets the library set things up, shows
 * the splash drawable, loads index.html from the assets and then tunes the WebView. The settings()
 * call and the appView lines come after loadUrl because the library builds appView during that
 * load step.
 */
package cn.sybelia.mobile;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import cn.sybelia.mobile.nh1.R;

import org.apache.cordova.DroidGap;

public class HappyMobileActivity extends DroidGap {
	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        super.setIntegerProperty("splashscreen", R.drawable.splash);                
        super.setBooleanProperty("disallowOverscroll", true);
        // The 10000 is a wait in milliseconds, during which the splash stays on screen before the
        // page loads.
        super.loadUrl("file:///android_asset/www/index.html", 10000);
        
        settings();
        
		appView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		appView.setHorizontalScrollBarEnabled(false);
		
		// 禁止长按
		appView.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				// Returning true marks the long press as handled, so the WebView's own long-press
				// behaviour never runs.
				return true;
			}
		});
		
    }
	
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
