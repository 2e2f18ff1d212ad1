// Stand-in for the prayer book: the prayer points and the quick prayers.
package com.runemate.game.api.osrs.local.hud.interfaces;

import com.runemate.game.api.hybrid.Environment;
import com.runemate.game.api.hybrid.local.Skill;

public class Prayer {
	public static boolean quickPraying;

	public static int getPoints() {
		return Skill.PRAYER.getCurrentLevel();
	}

	public static boolean isQuickPraying() {
		return quickPraying;
	}

	/**
	 * Always succeeds at once; the client's toggle can fail.
	 */
	public static boolean toggleQuickPrayers() {
		quickPraying = !quickPraying;
		Environment.act("Quick prayers " + (quickPraying ? "on" : "off"));
		return true;
	}
}
