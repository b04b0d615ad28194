/*
 * Holds process-wide mutable game state in static fields: level selection and unlock progress,
 * star count, elapsed time, move count, the sound switch and a list of open activities. The
 * private constructor prevents instances.
 */
package com.renmera.data;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class GameData {
	/**
	 * Sizes ImageManager.picset, so any puzzle index passed there must stay between 0 and 99.
	 */
	public static final int PICTRUE_NUM = 100; //游戏总关数量
	public static final int CARD_PICTRUE_NUM = 20;
	
	public static final int XIANGCE_FACE = 311;//进入图像管理器界面
	public static final int MAIN_FACE = 312;
	public static int current_face = 0;//记录当前进入的图像管理器界面的模式
	
	public static int position = 0 ;//记录游戏选关位置
	public static int current_scan = 0;
	public static int last_unlock = 0;//记录上次最后解锁的位置
	public static int passnum = 1;
	public static int star_count = 0;
	public static long cost_time = 0;//当前游戏使用的时间 
	public static int move_step = 0;//记录当前游戏的步数
	
	public static String pkg="";//记录游戏的包名
	public static boolean Music_Playing = true;//是否开启音乐
	public static List<Activity> activitys = new ArrayList<Activity>();//记录打开的activity
	public static String moreapp_link = null;
	
	private GameData(){
		
	}
}
