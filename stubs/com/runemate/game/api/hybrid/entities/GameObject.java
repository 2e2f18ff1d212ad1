// Stand-in for a GameObject of the stand-in game.
package com.runemate.game.api.hybrid.entities;

import com.runemate.game.api.hybrid.location.Coordinate;

public class GameObject extends Entity {
	public GameObject(String name, Coordinate position, String... actions) {
		super(name, position, actions);
	}
}
