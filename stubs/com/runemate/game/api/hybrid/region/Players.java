// Stand-in for the players of the stand-in game: the local one.
package com.runemate.game.api.hybrid.region;

import com.runemate.game.api.hybrid.entities.Player;

public class Players {
	public static Player local;

	public static Player getLocal() {
		return local;
	}
}
