// Stand-in for the client's random numbers: from min up to, not including, max.
package com.runemate.game.api.hybrid.util.calculations;

import java.util.concurrent.ThreadLocalRandom;

public class Random {
	public static int nextInt(int min, int max) {
		return ThreadLocalRandom.current().nextInt(min, max);
	}
}
