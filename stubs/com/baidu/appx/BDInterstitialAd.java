// Stand-in for the Baidu AppX interstitial ad SDK, which can't be had here: the ad "loads" three
// seconds after loadAd() on the main looper and shows nothing.
package com.baidu.appx;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class BDInterstitialAd
{
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable load = () -> loaded = true;
	private boolean loaded;

	public BDInterstitialAd(Activity activity, String apiKey, String secretKey)
	{
	}

	public void loadAd()
	{
		handler.postDelayed(load, 3000);
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void showAd()
	{
	}

	public void destroy()
	{
		handler.removeCallbacks(load);
		loaded = false;
	}
}
