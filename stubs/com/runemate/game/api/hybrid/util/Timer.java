// Stand-in for the client's timer, on the stand-in clock of Execution.
package com.runemate.game.api.hybrid.util;

import com.runemate.game.api.hybrid.util.calculations.Random;
import com.runemate.game.api.script.Execution;

/**
 * Counts time on Execution.clock, not on the wall clock the client's Timer follows.
 */
public class Timer {
	private final long duration;
	private long start;
	private boolean started;

	public Timer(long duration) {
		this.duration = duration;
	}

	public Timer(long min, long max) {
		this(min + Random.nextInt(0, (int) (max - min)));
	}

	public void start() {
		start = Execution.clock;
		started = true;
	}

	public void stop() {
		started = false;
	}

	public void reset() {
		start = Execution.clock;
	}

	public boolean isRunning() {
		return started && getRemainingTime() > 0;
	}

	public long getElapsedTime() {
		return Execution.clock - start;
	}

	public long getRemainingTime() {
		return duration - getElapsedTime();
	}

	@Override
	public String toString() {
		return String.valueOf(getRemainingTime());
	}
}
