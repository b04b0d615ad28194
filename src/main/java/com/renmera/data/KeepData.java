/*
 * Wraps the private preferences file named by NAME with typed put and get pairs. Each put writes
 * synchronously through commit. Each get returns 0, false or 0L when the key is absent.
 */
package com.renmera.data;

import android.content.Context;
import android.content.SharedPreferences;

public class KeepData {
	public static final String NAME = "main";//数据存储名称
	private SharedPreferences sp; 
	private SharedPreferences.Editor editor;
	
	public KeepData(Context ct){
		sp = ct.getSharedPreferences(NAME, Context.MODE_PRIVATE);
		// One editor is created here and reused by every put for the life of the object.
		editor = sp.edit();
	}
	public void putIntValue(String key,int value){
		editor.putInt(key, value);
		editor.commit();
	}
	
	public int getIntValue(String key){
		return sp.getInt(key, 0);
	}
	
	public void putBooleanValue(String key,boolean value){
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	public boolean getBooleanValue(String key){
		return sp.getBoolean(key, false);
	}
	
	public void putLongValue(String key,long value){
		editor.putLong(key, value);
		editor.commit();
	}
	
	public Long getLongValue(String key){
		return sp.getLong(key, 0L);
	}
}
