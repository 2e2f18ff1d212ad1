// Stand-in for the player's skills: the current (boosted) and the base level of each.
package com.runemate.game.api.hybrid.local;

public enum Skill {
	ATTACK, STRENGTH, RANGED, MAGIC, PRAYER;

	public int current, base;

	public int getCurrentLevel() {
		return current;
	}

	public int getBaseLevel() {
		return base;
	}
}
