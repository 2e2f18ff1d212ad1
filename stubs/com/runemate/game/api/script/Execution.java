// Stand-in for the client's delays: they move a stand-in clock on instead of sleeping.
package com.runemate.game.api.script;

import java.util.function.BooleanSupplier;

import com.runemate.game.api.hybrid.util.calculations.Random;

public class Execution {
	public static long clock;

	public static void delay(long ms) {
		clock += ms;
	}

	public static void delay(int min, int max) {
		delay(Random.nextInt(min, max));
	}

	/**
	 * Checks once and waits fully; RuneMate polls until true.
	 */
	public static boolean delayUntil(BooleanSupplier condition, int min, int max) {
		if (!condition.getAsBoolean())
			delay(min, max);
		return condition.getAsBoolean();
	}
}
