// Stand-in for the player's hitpoints.
package com.runemate.game.api.hybrid.local.hud.interfaces;

public class Health {
	public static int current;

	public static int getCurrent() {
		return current;
	}
}
