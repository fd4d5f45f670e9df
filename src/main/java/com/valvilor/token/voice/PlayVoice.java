/*
 * Speaks a string of digits by playing the asset clips "<digit>.mp3" one after another. play loads
 * one MediaPlayer per digit into players, keyed by digit, and queues the digits in order, then
 * starts the first. Each player's completion listener calls playQueue, which starts the next
 * queued digit, so playback chains until the queue is empty. release stops and frees all players
 * and empties the queue.
 */
package com.valvilor.token.voice;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public class PlayVoice {

	private static final String tag = "PlayVoice";
	private AssetManager assetManager = null;
	private Queue<Integer> playerQueue;
	private Map<Integer, MediaPlayer> players;

	public PlayVoice(AssetManager am) {
		this.assetManager = am;
		playerQueue = new LinkedList<Integer>();
		players = new HashMap<Integer, MediaPlayer>();
	}

	/**
	 * Returns a prepared, non-looping player, or null after releasing a partly built one if any
	 * step throws.
	 */
	private MediaPlayer loadMediaPlayer(int index) throws Exception {
		MediaPlayer mp = null;
		String fileName = index + ".mp3";
		try {
			mp = new MediaPlayer();
			mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mp.setLooping(false);
			AssetFileDescriptor assetFileDescriptor = assetManager.openFd(fileName);
			mp.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),
							assetFileDescriptor.getLength());
			assetFileDescriptor.close();
			mp.prepare();
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					playQueue();
				}
			});
		} catch (Exception e) {
			if (mp != null) {
				mp.release();
			}
			mp = null;
			Log.e(tag, "load " + fileName + " failed, exception: " + e.toString());
		}
		return mp;
	}

	/**
	 * A non-digit character makes parseInt throw, which yields false, and so does an empty string
	 * because i stays 0. If a clip fails partway through, false is returned and the clips already
	 * queued are not played.
	 */
	private boolean load(String voiceString) {
		try {
			playerQueue.clear();
			int len = voiceString.length();
			int i = 0;
			for (i = 0; i < len; i++) {
				String str = Character.toString(voiceString.charAt(i));
				int index = Integer.parseInt(str);
				// For "303", loading the second 3 releases the first player for 3, so both queue
				// entries start the same player, which can play again once it completes.
				MediaPlayer mp = players.get(index);
				if (mp != null) {
					mp.stop();
					mp.release();
				}
				mp = loadMediaPlayer(index);
				if (mp == null) {
					return false;
				}
				players.put(index, mp);
				playerQueue.add(index);
			}
			if (i > 0) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public void release() {
		playerQueue.clear();
		Set<Integer> keys = players.keySet();
		for (Integer key : keys) {
			MediaPlayer mp = players.get(key);
			if (mp != null) {
				mp.stop();
				mp.release();
			}
		}
		players.clear();
	}

	private void playQueue() {
		if (!playerQueue.isEmpty()) {
			// An empty queue does nothing, which ends the completion chain.
			int index = playerQueue.poll();
			MediaPlayer mp = players.get(index);
			if (mp != null) {
				mp.start();
			}
		}
	}

	public void play(String voiceString) {
		if (load(voiceString)) {
			playQueue();
		}
	}
}
