/*
 * Drives InterstitialAdActivity under Robolectric by advancing the main looper's clock and reading
 * its ad-time label, to check the loading dots, the countdown once the ad loads, and that
 * destroying the screen freezes the label.
 */
package com.belvolia.game.ForestAdventure;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdActivityTest
{
	private final ActivityController<InterstitialAdActivity> screen =
	        Robolectric.buildActivity(InterstitialAdActivity.class).setup();

	private String after(int seconds)
	{
		// Clock advances add up across calls, so each seconds value counts from the previous call,
		// not from setup.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
		return ((TextView) screen.get().findViewById(R.id.tv_ad_time_left)).getText().toString();
	}

	@Test
	public void dotsGrowWhileTheAdLoads()
	{
		assertEquals("游戏正在加载中.", after(0));
		assertEquals("游戏正在加载中..", after(1));
	}

	@Test
	public void loadedAdCountsDownAndClosesFiveSecondsLater()
	{
		assertEquals("广告剩余 5 秒", after(4));
		assertEquals("广告剩余 4 秒", after(1));
		// Elapsed time runs 4, 5, then 7 seconds here; the screen is still open at 7 and finishing
		// at 8.
		after(2);
		assertFalse(screen.get().isFinishing());
		after(1);
		assertTrue(screen.get().isFinishing());
		screen.destroy();
		assertEquals("广告剩余 1 秒", after(2));
	}

	@Test
	public void destroyStopsTheLoading()
	{
		String loading = after(0);
		screen.destroy();
		assertEquals(loading, after(5));
	}
}
