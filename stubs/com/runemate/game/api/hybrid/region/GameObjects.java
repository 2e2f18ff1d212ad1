// Stand-in for the GameObjects of the stand-in game.
package com.runemate.game.api.hybrid.region;

import java.util.ArrayList;
import java.util.List;

import com.runemate.game.api.hybrid.entities.GameObject;
import com.runemate.game.api.hybrid.queries.EntityQueryBuilder;

public class GameObjects {
	public static final List<GameObject> all = new ArrayList<>();

	public static EntityQueryBuilder<GameObject> newQuery() {
		return new EntityQueryBuilder<>(all);
	}
}
