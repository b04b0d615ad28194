/*
 * Runs one activity through its whole life under Robolectric. Starting from the last level means
 * the single tap must wrap to level 0. The view is drawn into an offscreen bitmap, and its pixels
 * show where the first piece sits and that the gap beside it shows the background. After the tap,
 * the test checks the click sound, the freed old picture, the saved new position and the recut
 * pieces. It then pauses, checking that the timer stopped and cost_time was filled, and destroys
 * the activity, checking it left GameData.activitys.
 */
package com.crting.jigsawpuzzle.s20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renmera.data.GameData;
import com.renmera.data.KeepData;
import com.renmera.tools.ImageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startsShowsThePiecesTapsToTheNextLevelPausesAndEnds() throws InterruptedException {
		int last = GameData.PICTRUE_NUM - 1;
		KeepData kd = new KeepData(RuntimeEnvironment.getApplication());
		// Saved before setup, because onCreate reads this key to choose the first level.
		kd.putIntValue("position", last);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		assertTrue(GameData.activitys.contains(activity));
		Bitmap pic = ImageManager.picset[last];
		assertEquals(9, activity.pieces.length);
		assertEquals(pic.getWidth() / 3, activity.pieces[0].getWidth());

		// the first piece sits under the title bar, the gap beside it shows the background
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		Bitmap shot = Bitmap.createBitmap(pic.getWidth(), pic.getHeight() * 2, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shot));
		int top = ImageManager.titlebg.getHeight();
		assertEquals(pic.getPixel(1, 1), shot.getPixel(1, top + 1));
		// One pixel past the first piece's right edge falls in the 4-pixel gap. For a 720-wide
		// picture that is x = 241.
		assertEquals(ImageManager.welcomebg.getPixel(0, 0), shot.getPixel(pic.getWidth() / 3 + 1, top + 1));

		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		// The SoundPool is private to SoundEfect, so it is read by reflection through the field
		// soundp.
		assertTrue(shadowOf((SoundPool) ReflectionHelpers.getField(activity.se, "soundp")).wasResourcePlayed(R.raw.click));
		assertNull(ImageManager.picset[last]);
		assertEquals(0, GameData.position);
		assertEquals(0, kd.getIntValue("position"));
		assertEquals(ImageManager.picset[0].getPixel(1, 1), activity.pieces[0].getPixel(1, 1));

		// Gives the timer time to run before pause stops it.
		Thread.sleep(100);
		controller.pause();
		assertFalse(activity.kt.getTmfalg());
		// cost_time is compared against 1 rather than exactly, only checking that the pause stored
		// a positive total.
		assertTrue(GameData.cost_time >= 1);
		controller.stop().destroy();
		assertFalse(GameData.activitys.contains(activity));
	}
}
