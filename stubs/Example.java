// The client's part, in place of the RuneMate client: loads the bot that the manifest names, fills the stand-in game and runs the bot.
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import com.runemate.game.api.hybrid.Environment;
import com.runemate.game.api.hybrid.entities.Npc;
import com.runemate.game.api.hybrid.entities.Player;
import com.runemate.game.api.hybrid.local.Skill;
import com.runemate.game.api.hybrid.local.hud.Menu;
import com.runemate.game.api.hybrid.local.hud.interfaces.Equipment;
import com.runemate.game.api.hybrid.local.hud.interfaces.Health;
import com.runemate.game.api.hybrid.local.hud.interfaces.InterfaceComponent;
import com.runemate.game.api.hybrid.local.hud.interfaces.Inventory;
import com.runemate.game.api.hybrid.local.hud.interfaces.SpriteItem;
import com.runemate.game.api.hybrid.location.Coordinate;
import com.runemate.game.api.hybrid.queries.InterfaceComponentQueryBuilder;
import com.runemate.game.api.hybrid.region.GameObjects;
import com.runemate.game.api.hybrid.region.GroundItems;
import com.runemate.game.api.hybrid.region.Npcs;
import com.runemate.game.api.hybrid.region.Players;
import com.runemate.game.api.osrs.local.hud.interfaces.Prayer;
import com.runemate.game.api.script.Execution;
import com.runemate.game.api.script.framework.LoopingBot;
import com.runemate.game.api.script.framework.listeners.EngineListener;

public class Example {
	public static void main(String[] args) throws Exception {
		LoopingBot bot = load();
		fill(args.length > 0 ? args : new String[] { "Absorption (4)", "Absorption (4)", "Super ranging (4)", "Prayer potion(4)", "Dwarven rock cake" });
		bot.onStart(args);
		loop(bot, 50);
	}

	public static LoopingBot load() throws Exception {
		try (InputStream manifest = Example.class.getResourceAsStream("/combat/Nightmare.manifest.xml")) {
			String mainClass = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest).getElementsByTagName("main-class").item(0)
					.getTextContent();
			return (LoopingBot) Class.forName(mainClass.trim()).getDeclaredConstructor().newInstance();
		}
	}

	// The player in the Zone beside an NPC to attack, all levels 70, HP 51 and the absorption label at 120
	public static void fill(String... items) {
		Environment.log.clear();
		Inventory.items.clear();
		for (String item : items)
			Inventory.items.add(new SpriteItem(item));
		Equipment.items.clear();
		for (Skill skill : Skill.values())
			skill.current = skill.base = 70;
		Health.current = 51;
		Prayer.quickPraying = false;
		Menu.open = false;
		Players.local = new Player(new Coordinate(2270, 4690, 0));
		Npcs.all.clear();
		Npcs.all.add(new Npc("Dream monster", new Coordinate(2272, 4691, 0), "Attack"));
		GameObjects.all.clear();
		GroundItems.all.clear();
		InterfaceComponentQueryBuilder.shown.clear();
		InterfaceComponentQueryBuilder.shown.add(new InterfaceComponent("Absorption points", InterfaceComponent.Type.LABEL, 70, 40, "120"));
	}

	public static void loop(LoopingBot bot, int loops) {
		for (int i = 0; i < loops && !bot.stopped; i++) {
			bot.onLoop();
			// Exactly one tick follows each onLoop here, unlike the RuneMate client, where game
			// ticks come on the game's own clock whatever the bot's loop is doing.
			tick(bot);
			Execution.delay(bot.minLoopDelay, bot.maxLoopDelay);
		}
	}

	// One game tick, sent to the listeners that the bot registered
	public static void tick(LoopingBot bot) {
		bot.getEventDispatcher().forEach(EngineListener::onTickStart);
	}
}
