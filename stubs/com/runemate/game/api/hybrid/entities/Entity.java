// Stand-in for a thing of the stand-in game: a name, a tile and the actions it offers.
package com.runemate.game.api.hybrid.entities;

import java.util.List;

import com.runemate.game.api.hybrid.Environment;
import com.runemate.game.api.hybrid.location.Coordinate;

public class Entity {
	public final String name;
	public Coordinate position;
	public final List<String> actions;

	public Entity(String name, Coordinate position, String... actions) {
		this.name = name;
		this.position = position;
		this.actions = List.of(actions);
	}

	public Coordinate getPosition() {
		return position;
	}

	/**
	 * Always true and only logs; the client's interaction can fail.
	 */
	public boolean interact(String action) {
		Environment.act(action + " " + name);
		return true;
	}

	public boolean click() {
		return interact("Click");
	}
}
