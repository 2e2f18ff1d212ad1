// Stand-in for the local player: a health gauge only while in combat.
package com.runemate.game.api.hybrid.entities;

import com.runemate.game.api.hybrid.location.Coordinate;

public class Player extends Entity {
	public Integer healthGauge;

	public Player(Coordinate position) {
		super("Player", position);
	}

	public Integer getHealthGauge() {
		return healthGauge;
	}
}
