// Stand-in for the client's game events: the login handler that a bot may switch off.
package com.runemate.game.api.hybrid;

public class GameEvents {
	public enum Universal {
		LOGIN_HANDLER;

		public boolean enabled = true;

		public void disable() {
			enabled = false;
		}
	}
}
