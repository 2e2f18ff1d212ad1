// Stand-in for the client's looping bot: its loop delay, its listeners and its stop.
package com.runemate.game.api.script.framework;

import java.util.ArrayList;

import com.runemate.game.api.hybrid.Environment;
import com.runemate.game.api.script.framework.listeners.EngineListener;

public abstract class LoopingBot {
	public int minLoopDelay, maxLoopDelay;
	public boolean stopped;
	private final EventDispatcher eventDispatcher = new EventDispatcher();

	public LoopingBot() {
		Environment.bot = this;
	}

	public abstract void onStart(String... arguments);

	public abstract void onLoop();

	public void setLoopDelay(int min, int max) {
		minLoopDelay = min;
		maxLoopDelay = max;
	}

	public EventDispatcher getEventDispatcher() {
		return eventDispatcher;
	}

	public void stop() {
		stop("done");
	}

	/**
	 * Only logs the reason and sets stopped, whereas the client's stop halts the running bot.
	 */
	public void stop(String reason) {
		Environment.act("Stop: " + reason);
		stopped = true;
	}

	public static class EventDispatcher extends ArrayList<EngineListener> {
		public void addListener(EngineListener listener) {
			add(listener);
		}
	}
}
