// Stand-in for the Npcs of the stand-in game.
package com.runemate.game.api.hybrid.region;

import java.util.ArrayList;
import java.util.List;

import com.runemate.game.api.hybrid.entities.Npc;
import com.runemate.game.api.hybrid.queries.EntityQueryBuilder;

public class Npcs {
	public static final List<Npc> all = new ArrayList<>();

	public static EntityQueryBuilder<Npc> newQuery() {
		return new EntityQueryBuilder<>(all);
	}
}
