// Stand-in for the GroundItems of the stand-in game.
package com.runemate.game.api.hybrid.region;

import java.util.ArrayList;
import java.util.List;

import com.runemate.game.api.hybrid.entities.GroundItem;
import com.runemate.game.api.hybrid.queries.EntityQueryBuilder;

public class GroundItems {
	public static final List<GroundItem> all = new ArrayList<>();

	public static EntityQueryBuilder<GroundItem> newQuery() {
		return new EntityQueryBuilder<>(all);
	}
}
