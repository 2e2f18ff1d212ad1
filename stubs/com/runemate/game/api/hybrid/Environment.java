// Stand-in for the RuneMate client's environment: the running bot, and the log of what the bot did in the stand-in game.
package com.runemate.game.api.hybrid;

import java.util.ArrayList;
import java.util.List;

import com.runemate.game.api.script.framework.LoopingBot;

public class Environment {
	public static LoopingBot bot;
	public static final List<String> log = new ArrayList<>();

	public static LoopingBot getBot() {
		return bot;
	}

	public static void act(String line) {
		System.out.println(line);
		log.add(line);
	}
}
