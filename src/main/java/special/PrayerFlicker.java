/*
 * Casts whatever bot is running to Nightmare on each tick, so under any other bot onTickStart
 * throws ClassCastException.
 */
package special;

import com.runemate.game.api.hybrid.Environment;
import com.runemate.game.api.script.framework.listeners.EngineListener;

import combat.Nightmare;

// Sends each game tick to the running bot's prayer flicking
public class PrayerFlicker implements EngineListener {
	@Override
	public void onTickStart() {
		((Nightmare) Environment.getBot()).tickPrayer();
	}
}
