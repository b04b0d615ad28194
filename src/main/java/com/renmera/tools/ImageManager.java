/*
 * Loads drawable bitmaps into static fields shared across the app and scales them from a 480x800
 * design layout to the given screen size. LoadButton_pic decodes all interface images on each call
 * and sets initpic. LoadPintu_pic lazily loads one puzzle picture into picset, and
 * recyclePintu_pic frees that slot again.
 */
package com.renmera.tools;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.crting.jigsawpuzzle.s20.R;
import com.renmera.data.GameData;

public class ImageManager {
	// 背景图片
	public static Bitmap titlebg = null,welcomebg=null;	
	public static Bitmap btnext, btback, btnext_enable;
	public static Bitmap left, right, left_enable, right_enable,
			star_fullbig, star_emptybig, replay, looktu, backtu;
	public static Bitmap game_success,dialog_bg,redialog,retitle;
	
	public static Bitmap reyes,reno;
	/**
	 * Set at the start of LoadButton_pic, before any image is decoded; nothing in this class
	 * clears it.
	 */
	public static boolean initpic = false;
	/**
	 * Indexed by puzzle number; a null slot means the picture was never loaded or has been
	 * recycled.
	 */
	public static Bitmap[] picset = new Bitmap[GameData.PICTRUE_NUM];//拼图图
	private ImageManager() {

	}

	public static void LoadButton_pic(Resources res,int w,int h) {
		initpic = true;
		welcomebg = BitmapFactory.decodeResource(res, R.drawable.welcomebg);			
		// Each field first holds the decoded resource and is then replaced by its scaled copy. On
		// a 720x1280 screen, 480x725 becomes 720x1160.
		welcomebg = Bitmap.createScaledBitmap(welcomebg,getValues_w(480, w), getValues_h(725, h), true);
		
		titlebg = BitmapFactory.decodeResource(res, R.drawable.titlebar);			
		titlebg = Bitmap.createScaledBitmap(titlebg,getValues_w(480, w), getValues_h(80, h), true);
		
		left = BitmapFactory.decodeResource(res, R.drawable.left);
		left = Bitmap.createScaledBitmap(left, getValues_w(56, w), getValues_h(56, h), true);
		
		left_enable = BitmapFactory.decodeResource(res, R.drawable.left_enable);
		left_enable = Bitmap.createScaledBitmap(left_enable, getValues_w(56, w), getValues_h(56, h), true);
		right = BitmapFactory.decodeResource(res, R.drawable.right);
		right = Bitmap.createScaledBitmap(right, getValues_w(56, w), getValues_h(56, h), true);
				
		right_enable = BitmapFactory.decodeResource(res, R.drawable.right_enable);
		right_enable = Bitmap.createScaledBitmap(right_enable, getValues_w(56, w), getValues_h(56, h), true);
		star_fullbig = BitmapFactory.decodeResource(res, R.drawable.starfull);
		star_fullbig = Bitmap.createScaledBitmap(star_fullbig, getValues_w(30, w), getValues_h(30, h), true);
		
		star_emptybig = BitmapFactory.decodeResource(res, R.drawable.starempty);
		star_emptybig = Bitmap.createScaledBitmap(star_emptybig, getValues_w(30, w), getValues_h(30, h), true);
		
		replay = BitmapFactory.decodeResource(res, R.drawable.replay);
		replay = Bitmap.createScaledBitmap(replay, getValues_w(170, w), getValues_h(54, h), true);
		
		looktu = BitmapFactory.decodeResource(res, R.drawable.looktu);
		looktu = Bitmap.createScaledBitmap(looktu, getValues_w(170, w), getValues_h(54, h), true);
		
		backtu = BitmapFactory.decodeResource(res, R.drawable.backtu);
		backtu = Bitmap.createScaledBitmap(backtu, getValues_w(170, w), getValues_h(54, h), true);
		
		btnext = BitmapFactory.decodeResource(res, R.drawable.btnext);
		btnext = Bitmap.createScaledBitmap(btnext, getValues_w(170, w), getValues_h(54, h), true);
		
		game_success = BitmapFactory.decodeResource(res, R.drawable.success);
		// Width and height scale separately, so a 480x480 image stays square only at a 480:800
		// screen ratio; on 720x1280 it becomes 720x768.
		game_success = Bitmap.createScaledBitmap(game_success, getValues_w(480, w), getValues_h(480, h), true);
		
		dialog_bg = BitmapFactory.decodeResource(res, R.drawable.dialog_bg);			
		dialog_bg = Bitmap.createScaledBitmap(dialog_bg,getValues_w(480, w), getValues_h(800, h), true);
		
		redialog = BitmapFactory.decodeResource(res, R.drawable.rebg);			
		redialog = Bitmap.createScaledBitmap(redialog,getValues_w(480, w), getValues_h(280, h), true);
		
		retitle = BitmapFactory.decodeResource(res, R.drawable.retitle);			
		retitle = Bitmap.createScaledBitmap(retitle,getValues_w(195, w), getValues_h(30, h), true);
		
		reyes = BitmapFactory.decodeResource(res, R.drawable.more_yes);			
		reyes = Bitmap.createScaledBitmap(reyes,getValues_w(120, w), getValues_h(56, h), true);
		
		reno = BitmapFactory.decodeResource(res, R.drawable.cancel);			
		reno = Bitmap.createScaledBitmap(reno,getValues_w(120, w), getValues_h(56, h), true);
	}
	
	public static void LoadPintu_pic(int index,Resources res,int w,int h){
		// A slot that is already filled is left unchanged, so repeated calls with the same index
		// decode only once.
		if(picset[index]==null){
			// The resource id is computed as R.drawable.p1 plus index, so this picks the intended
			// picture only if the puzzle drawables have consecutive ids in that order.
			picset[index] = BitmapFactory.decodeResource(res, R.drawable.p1+index);	
			picset[index] = Bitmap.createScaledBitmap(picset[index], getValues_w(480, w), getValues_h(480, h), true);
		}		
	}
	
	public static void recyclePintu_pic(int last_index) {
		if(picset[last_index] != null) {
			// Nulling the slot after recycle lets a later LoadPintu_pic decode the picture again
			// instead of reusing the freed bitmap.
			picset[last_index].recycle();
			picset[last_index] = null;
		}
	}
	
	private static int getValues_w(float value_x,int w){
		// Divides in float before rounding: a width of 56 on a 720-wide screen gives 84.
		return Math.round(value_x / 480 * w);		
	}
	
	private static int getValues_h(float value_y,int h){
		// Heights are measured against 800: 54 on a 1280-high screen gives 86.4, which rounds to
		// 86.
		return Math.round(value_y / 800 * h);	
	}
}
