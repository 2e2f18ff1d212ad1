// Stand-in for a component of the game's interface: its type, size and text.
package com.runemate.game.api.hybrid.local.hud.interfaces;

import com.runemate.game.api.hybrid.entities.Entity;

public class InterfaceComponent extends Entity {
	public enum Type {
		LABEL
	}

	public final Type type;
	public final int width, height;
	public String text;

	public InterfaceComponent(String name, Type type, int width, int height, String text) {
		super(name, null);
		this.type = type;
		this.width = width;
		this.height = height;
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
