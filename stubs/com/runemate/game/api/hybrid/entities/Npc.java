// Stand-in for a Npc of the stand-in game.
package com.runemate.game.api.hybrid.entities;

import com.runemate.game.api.hybrid.location.Coordinate;

public class Npc extends Entity {
	public Npc(String name, Coordinate position, String... actions) {
		super(name, position, actions);
	}
}
