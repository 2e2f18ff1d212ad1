// Stand-in for a GroundItem of the stand-in game.
package com.runemate.game.api.hybrid.entities;

import com.runemate.game.api.hybrid.location.Coordinate;

public class GroundItem extends Entity {
	public GroundItem(String name, Coordinate position, String... actions) {
		super(name, position, actions);
	}
}
