/*
 * Activity that shows a loading label, requests an interstitial ad, and checks once a second until
 * the ad is loaded. It then shows the ad, starts a per-second countdown label and finishes itself
 * five seconds later. All delayed work runs through one shared Handler.
 */
package com.belvolia.game.ForestAdventure;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.baidu.appx.BDInterstitialAd;

public class InterstitialAdActivity extends Activity

{

	private static String TAG = "AppX_Interstitial";
	private BDInterstitialAd interstitialAd;

	private int Seconds = 5;
	private int LoadingMark = 1;
	private TextView tv_ad_time_left;

	/**
	 * Every delayed task here is posted to this one Handler, so onDestroy can cancel them all with
	 * a single call.
	 */
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.interstitial);

		interstitialAd = new BDInterstitialAd(InterstitialAdActivity.this,
		        "YOUR_BAIDU_API_KEY",
		        "YOUR_BAIDU_SECRET_KEY");

		// 加载广告
		if (!interstitialAd.isLoaded())
		{
			interstitialAd.loadAd();
		}

		ShowAdAsync();
	}

	// Polls once a second until the ad is loaded, then shows it.
	private void ShowAdAsync()
	{
		DisplayLoading();

		// On each miss the task calls ShowAdAsync again, which redraws the loading dots and
		// schedules the next check, so the label animates once a second while waiting.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				if (interstitialAd.isLoaded())
				{
					interstitialAd.showAd();
					DisplayTimeLeft();
					FinishAdActivity();
				}
				else
				{
					ShowAdAsync();
				}
			}

		}, 1000);
	}

	private void FinishAdActivity()
	{
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				finish();
			}
		}, 5000);
	}

	@Override
	protected void onDestroy()
	{
		// A null token removes all pending runnables, so no check, countdown or finish task runs
		// after destruction.
		handler.removeCallbacksAndMessages(null);
		// 销毁广告
		if (interstitialAd != null)
		{
			interstitialAd.destroy();
		}
		super.onDestroy();
	}

	private void DisplayTimeLeft()
	{
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				tv_ad_time_left = findViewById(R.id.tv_ad_time_left);
				tv_ad_time_left.setText("广告剩余 " + Seconds + " 秒");
				// The count drops after it is shown, so the first tick shows 5.
				Seconds--;

				DisplayTimeLeft();
			}

		}, 1000);
	}

	private void DisplayLoading()
	{
		tv_ad_time_left = findViewById(R.id.tv_ad_time_left);
		tv_ad_time_left.setText("游戏正在加载中" + GetLoadingMarkString(LoadingMark));

		LoadingMark += 1;

		// After 6 the mark becomes 0, which matches no case and shows no dots. Numbering then
		// restarts at 1.
		if (LoadingMark > 6)
		{
			LoadingMark = 0;
		}
	}

	private String GetLoadingMarkString(int mark)
	{
		String result = "";

		switch (mark)
		{
			case 1:
				result = ".";
				break;
			case 2:
				result = "..";
				break;
			case 3:
				result = "...";
				break;
			case 4:
				result = "....";
				break;
			case 5:
				result = ".....";
				break;
			case 6:
				result = "......";
				break;
		}

		return result;
	}
}
