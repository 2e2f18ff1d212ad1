// Stand-in for an item in the inventory; a bite of the Dwarven rock cake costs one hitpoint.
package com.runemate.game.api.hybrid.local.hud.interfaces;

import com.runemate.game.api.hybrid.entities.Entity;

public class SpriteItem extends Entity {
	public SpriteItem(String name) {
		super(name, null);
	}

	@Override
	public boolean interact(String action) {
		if (name.equals("Dwarven rock cake") && (action.equals("Eat") || action.equals("Guzzle")))
			Health.current--;
		return super.interact(action);
	}
}
