// Stand-in for the worn equipment: the names of the items worn.
package com.runemate.game.api.hybrid.local.hud.interfaces;

import java.util.ArrayList;
import java.util.List;

public class Equipment {
	public static final List<String> items = new ArrayList<>();

	public static boolean contains(String name) {
		return items.contains(name);
	}
}
