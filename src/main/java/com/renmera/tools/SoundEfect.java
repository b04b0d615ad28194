/*
 * Wraps a SoundPool of up to five streams and maps caller-chosen sound ids to pool load ids.
 * put_sounds or put_sounds2 must register an id before start_play uses it. Playback is skipped
 * while GameData.Music_Playing is false.
 */
package com.renmera.tools;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import com.renmera.data.GameData;

import java.util.HashMap;
import java.util.Map;

public class SoundEfect {
	private Context context;
	private SoundPool soundp;
	private Map<Integer, Integer> soundpool_map;
	private int loadid;
	private float volume;
	
	public SoundEfect(Context context) {
		this.context = context;
		soundp = new SoundPool(5, AudioManager.STREAM_MUSIC, 100);
		soundpool_map = new HashMap<Integer, Integer>();
	}
		
	private void prepare_play() {
		AudioManager amg = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		float current_volume = amg.getStreamVolume(AudioManager.STREAM_MUSIC);
		float max_volume = amg.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Volume is the music stream's current level as a fraction of its maximum, so 6 of 15
		// gives 0.4. It is sampled at each load, not at play time.
		volume = current_volume / max_volume;
	}

	public void put_sounds(int resid, int sound_id) {
		loadid = soundp.load(context, resid, 1);
		soundpool_map.put(sound_id, loadid);
		prepare_play();
	}

	public void put_sounds2(AssetFileDescriptor afd,int sound_id){
		loadid = soundp.load(afd, sound_id);
		soundpool_map.put(sound_id, loadid);
		prepare_play();
	}
	
	public void start_play(int sound_id, int loop) {
		if(GameData.Music_Playing)
		soundp.play(soundpool_map.get(sound_id), volume, volume, 1, loop, 1);
	}

	public void pause_play(){
		soundp.autoPause();
	}
	
	public void resume_play(){
		soundp.autoResume();
	}
	
	public void destroy() {
		soundp.release();
	}
}
