// Stand-in for the client's distances: from an entity to the nearest tile of an area, in tiles.
package com.runemate.game.api.hybrid.util.calculations;

import com.runemate.game.api.hybrid.entities.Entity;
import com.runemate.game.api.hybrid.location.Area;

public class Distance {
	public static double between(Entity entity, Area area) {
		int x = entity.getPosition().getX(), y = entity.getPosition().getY();
		return Math.hypot(x - Math.max(area.minX, Math.min(x, area.maxX)), y - Math.max(area.minY, Math.min(y, area.maxY)));
	}
}
