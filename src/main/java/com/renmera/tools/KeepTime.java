package com.renmera.tools;

/**
 * Counts whole seconds on a background thread.
 */
public class KeepTime {
	private long s = 0;
	private boolean tm_flag = false;
	private volatile MyTask mt = null;

	public void start_time() {
		if (mt == null) {
			mt = new MyTask();
			tm_flag = true;
			mt.start();
		}
	}

	public void stop_time() {
		// The running thread leaves its loop only after its current sleep, up to a second later,
		// even when start_time runs a new one before that.
		tm_flag = false;
		mt = null;
	}

	public long getTime() {
		return s;
	}

	public void resetTime() {
		s = 0;
	}

	public boolean getTmfalg() {
		return tm_flag;
	}

	// 每秒累加一次计时
	private class MyTask extends Thread {

		@Override
		public void run() {
			while (tm_flag && mt == this) {
				// Counts before sleeping, so the value reaches 1 as soon as the thread starts.
				s++;
				try {
					sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
