// Stand-in for the client's engine listener, to which the client sends each game tick.
package com.runemate.game.api.script.framework.listeners;

public interface EngineListener {
	void onTickStart();
}
