/*
 * Shows the saved level's picture as a 3 x 3 grid of pieces under a title bar, drawn over a
 * background image. onCreate reads the saved position, loads the shared button images only once
 * and registers the click sound. It then cuts the pieces, and only after that creates the view
 * that draws them. Each finger lift plays the click, frees the old picture, moves to the next
 * level (wrapping to the first), saves that level and redraws. The timer runs only between
 * onResume and onPause, and each pause copies its total into GameData.cost_time.
 */
package com.crting.jigsawpuzzle.s20;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.renmera.data.GameData;
import com.renmera.data.KeepData;
import com.renmera.tools.DealPictrue;
import com.renmera.tools.ImageManager;
import com.renmera.tools.KeepTime;
import com.renmera.tools.SoundEfect;

/**
 * Start screen: shows the current level's picture cut into 3 x 3 pieces; a tap moves to the next level.
 */
public class MainActivity extends Activity {
	private KeepData kd;
	KeepTime kt;
	SoundEfect se;
	Bitmap[] pieces;//当前关切好的图块
	private int screen_w, screen_h;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameData.activitys.add(this);
		kd = new KeepData(this);
		GameData.position = kd.getIntValue("position");
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screen_w = dm.widthPixels;
		screen_h = dm.heightPixels;
		if (!ImageManager.initpic)
			ImageManager.LoadButton_pic(getResources(), screen_w, screen_h);
		kt = new KeepTime();
		se = new SoundEfect(this);
		se.put_sounds(R.raw.click, 1);
		// Must come before setContentView, since onDraw reads pieces and would fail while it is
		// still null.
		load_pic();
		setContentView(new MainView(this));
	}

	// 载入当前关的图并切成3x3块
	private void load_pic() {
		ImageManager.LoadPintu_pic(GameData.position, getResources(), screen_w, screen_h);
		Bitmap pic = ImageManager.picset[GameData.position];
		// Integer division drops up to two pixels of leftover width or height. DealPictrue returns
		// pieces row by row, so piece k is row k / 3, column k % 3.
		pieces = new DealPictrue(pic, pic.getWidth() / 3, pic.getHeight() / 3).getBitmaps();
	}

	@Override
	protected void onResume() {
		super.onResume();
		kt.start_time();
		se.resume_play();
	}

	@Override
	protected void onPause() {
		super.onPause();
		kt.stop_time();
		// Overwritten on every pause, so it holds the timer's total at the latest pause.
		GameData.cost_time = kt.getTime();
		se.pause_play();
	}

	@Override
	protected void onDestroy() {
		se.destroy();
		GameData.activitys.remove(this);
		super.onDestroy();
	}

	private class MainView extends View {
		public MainView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawBitmap(ImageManager.welcomebg, 0, 0, null);
			canvas.drawBitmap(ImageManager.titlebg, 0, 0, null);
			int top = ImageManager.titlebg.getHeight();
			// Each step adds the piece size plus 4. With 240-pixel pieces, k = 4 lands at x = 244,
			// y = top + 244.
			for (int k = 0; k < pieces.length; k++) {
				// 每块之间留4像素的间隙, 切口可见
				canvas.drawBitmap(pieces[k], k % 3 * (pieces[k].getWidth() + 4), top + k / 3 * (pieces[k].getHeight() + 4), null);
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				se.start_play(1, 0);
				// Runs before position changes, because it must free the picture of the level
				// being left.
				ImageManager.recyclePintu_pic(GameData.position);
				// The last level, PICTRUE_NUM - 1, wraps to 0.
				GameData.position = (GameData.position + 1) % GameData.PICTRUE_NUM;
				kd.putIntValue("position", GameData.position);
				load_pic();
				invalidate();
			}
			// Returning true for every action, including ACTION_DOWN, keeps the gesture coming to
			// this view, so its ACTION_UP arrives here.
			return true;
		}
	}
}
