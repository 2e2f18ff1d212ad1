// Stand-in for a tile of the game world.
package com.runemate.game.api.hybrid.location;

public class Coordinate {
	private final int x, y, plane;

	public Coordinate(int x, int y, int plane) {
		this.x = x;
		this.y = y;
		this.plane = plane;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getPlane() {
		return plane;
	}
}
