// Stand-in for the tabs of the game's control panel.
package com.runemate.game.api.osrs.local.hud.interfaces;

import com.runemate.game.api.hybrid.local.hud.interfaces.InterfaceComponent;

public enum ControlPanelTab {
	INVENTORY;

	private final InterfaceComponent component = new InterfaceComponent("Inventory tab", null, 0, 0, null);

	public InterfaceComponent getComponent() {
		return component;
	}
}
