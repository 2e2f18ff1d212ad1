// Stand-in for an area of the game world: the tiles between two corners on one plane.
package com.runemate.game.api.hybrid.location;

public class Area {
	public final int minX, minY, maxX, maxY, plane;

	Area(Coordinate a, Coordinate b) {
		minX = Math.min(a.getX(), b.getX());
		minY = Math.min(a.getY(), b.getY());
		maxX = Math.max(a.getX(), b.getX());
		maxY = Math.max(a.getY(), b.getY());
		plane = a.getPlane();
	}

	public boolean contains(Coordinate c) {
		return c != null && c.getPlane() == plane && c.getX() >= minX && c.getX() <= maxX && c.getY() >= minY && c.getY() <= maxY;
	}

	public static class Rectangular extends Area {
		public Rectangular(Coordinate a, Coordinate b) {
			super(a, b);
		}
	}
}
