// Stand-in for the game's right-click menu.
package com.runemate.game.api.hybrid.local.hud;

public class Menu {
	public static boolean open;

	public static boolean isOpen() {
		return open;
	}
}
