// Stand-in for the inventory of 28 slots.
package com.runemate.game.api.hybrid.local.hud.interfaces;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import com.runemate.game.api.hybrid.queries.EntityQueryBuilder;

public class Inventory {
	public static final List<SpriteItem> items = new ArrayList<>();

	public static boolean contains(String name) {
		return newQuery().names(name).results().first() != null;
	}

	public static boolean contains(Pattern name) {
		return newQuery().names(name).results().first() != null;
	}

	public static EntityQueryBuilder<SpriteItem> newQuery() {
		return new EntityQueryBuilder<>(items);
	}

	public static int getEmptySlots() {
		return 28 - items.size();
	}
}
