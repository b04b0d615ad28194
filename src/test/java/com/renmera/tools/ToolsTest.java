/*
 * Checks the image, timing and sound helpers directly. ImageManager scales the shared images to a
 * screen size, and keeps a level picture until it is recycled. DealPictrue cuts an image into
 * equal pieces row by row. KeepTime counts while started and stays still once stopped. SoundEfect
 * plays only while the global GameData.Music_Playing is true.
 */
package com.renmera.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.SoundPool;

import com.crting.jigsawpuzzle.s20.R;
import com.renmera.data.GameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void loadButtonPicScalesToTheScreen() {
		ImageManager.LoadButton_pic(res, 720, 1280);
		assertTrue(ImageManager.initpic);
		assertEquals(84, ImageManager.left.getWidth());
		assertEquals(90, ImageManager.left.getHeight());
		assertEquals(720, ImageManager.welcomebg.getWidth());
		assertEquals(1160, ImageManager.welcomebg.getHeight());
	}

	@Test
	public void loadPintuPicKeepsThePictureUntilRecycled() {
		// Clears any picture left by an earlier test, so the next load really decodes one.
		ImageManager.recyclePintu_pic(1);
		ImageManager.LoadPintu_pic(1, res, 720, 1280);
		Bitmap pic = ImageManager.picset[1];
		assertEquals(720, pic.getWidth());
		assertEquals(768, pic.getHeight());
		assertEquals(BitmapFactory.decodeResource(res, R.drawable.p2).getPixel(0, 0), pic.getPixel(0, 0));
		ImageManager.LoadPintu_pic(1, res, 480, 800);
		// A second load with a different screen size returns the same bitmap. The cached picture
		// is kept until it is recycled.
		assertSame(pic, ImageManager.picset[1]);
		ImageManager.recyclePintu_pic(1);
		assertNull(ImageManager.picset[1]);
		assertTrue(pic.isRecycled());
		ImageManager.LoadPintu_pic(1, res, 480, 800);
		// After recycling, the next load decodes again at the new 480 width.
		assertEquals(480, ImageManager.picset[1].getWidth());
	}

	@Test
	public void dealPictrueCutsRowByRowAndDropsTheRemainder() {
		// A 7 x 5 image cut into 2 x 2 pieces gives 3 columns and 2 rows, 6 pieces in all. Column
		// x = 6 and row y = 4 are dropped.
		Bitmap image = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 7; x++)
			for (int y = 0; y < 5; y++)
				image.setPixel(x, y, Color.rgb(x / 2 * 60, y / 2 * 60, 255));
		Bitmap[] pieces = new DealPictrue(image, 2, 2).getBitmaps();
		assertEquals(6, pieces.length);
		for (int k = 0; k < pieces.length; k++) {
			assertEquals(2, pieces[k].getWidth());
			// Dividing x and y by 2 gives each 2 x 2 block a single colour. So k = 4 (column 1,
			// row 1) must be rgb(60, 60, 255).
			assertEquals(Color.rgb(k % 3 * 60, k / 3 * 60, 255), pieces[k].getPixel(1, 1));
		}
	}

	@Test
	public void keepTimeCountsOnceUntilStoppedEvenOnAQuickRestart() throws InterruptedException {
		KeepTime kt = new KeepTime();
		kt.start_time();
		assertTrue(kt.getTmfalg());
		// Waits up to one second for the first count to appear.
		for (int i = 0; i < 100 && kt.getTime() == 0; i++)
			Thread.sleep(10);
		assertEquals(1, kt.getTime());
		kt.stop_time();
		kt.start_time();
		Thread.sleep(1500);
		// Going by the test's name, the quick stop and restart must leave one count running. After
		// 1.5 s, the total is expected to be 3.
		assertEquals(3, kt.getTime());
		kt.stop_time();
		assertFalse(kt.getTmfalg());
		Thread.sleep(1200);
		// After a stop the total stays fixed, even across a 1.2 s wait.
		assertEquals(3, kt.getTime());
		kt.resetTime();
		assertEquals(0, kt.getTime());
	}

	@Test
	public void soundEfectPlaysOnlyWithMusicOn() {
		SoundEfect se = new SoundEfect(RuntimeEnvironment.getApplication());
		se.put_sounds(R.raw.click, 1);
		ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(se, "soundp"));
		// Music_Playing is global state, so the test sets it explicitly before each play.
		GameData.Music_Playing = false;
		se.start_play(1, 0);
		assertFalse(pool.wasResourcePlayed(R.raw.click));
		GameData.Music_Playing = true;
		se.start_play(1, 0);
		assertTrue(pool.wasResourcePlayed(R.raw.click));
	}
}
