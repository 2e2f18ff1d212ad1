/*
 * Drives the Nightmare bot through the stub game and checks what the stubs write to
 * Environment.log, or the bot's mode and stopped fields. Every test begins with start, because all
 * stub game state is static and would otherwise carry over from the test before. Time moves only
 * through Execution.delay on a stub clock that is never reset, so tests pass the bot's timers with
 * explicit delays rather than waiting.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.runemate.game.api.hybrid.Environment;
import com.runemate.game.api.hybrid.GameEvents;
import com.runemate.game.api.hybrid.entities.GameObject;
import com.runemate.game.api.hybrid.entities.GroundItem;
import com.runemate.game.api.hybrid.local.Skill;
import com.runemate.game.api.hybrid.local.hud.Menu;
import com.runemate.game.api.hybrid.local.hud.interfaces.Equipment;
import com.runemate.game.api.hybrid.local.hud.interfaces.Health;
import com.runemate.game.api.hybrid.local.hud.interfaces.Inventory;
import com.runemate.game.api.hybrid.local.hud.interfaces.SpriteItem;
import com.runemate.game.api.hybrid.location.Coordinate;
import com.runemate.game.api.hybrid.queries.InterfaceComponentQueryBuilder;
import com.runemate.game.api.hybrid.region.GameObjects;
import com.runemate.game.api.hybrid.region.GroundItems;
import com.runemate.game.api.hybrid.region.Players;
import com.runemate.game.api.osrs.local.hud.interfaces.Prayer;
import com.runemate.game.api.script.Execution;

import combat.Nightmare;
import special.PrayerFlicker;

class NightmareTest {
	// The bot as the client starts it, in the Zone with the given inventory and HP
	private static Nightmare start(int hp, String... items) throws Exception {
		Nightmare bot = (Nightmare) Example.load();
		Example.fill(items);
		// Set after fill, which puts HP back to 51.
		Health.current = hp;
		bot.onStart();
		return bot;
	}

	/**
	 * Rewrites the first shown component, which fill makes the Absorption points label at 120;
	 * once a test has cleared shown this throws IndexOutOfBoundsException.
	 */
	private static void points(String label) {
		InterfaceComponentQueryBuilder.shown.get(0).text = label;
	}

	private static long count(String action) {
		return Environment.log.stream().filter(action::equals).count();
	}

	@Test
	void startSetsTheLoopDelayDisablesTheLoginHandlerAndRegistersTheFlicker() throws Exception {
		GameEvents.Universal.LOGIN_HANDLER.enabled = true;
		Nightmare bot = start(51, "Absorption (4)");
		assertSame(bot, Environment.getBot());
		assertEquals(100, bot.minLoopDelay);
		assertEquals(200, bot.maxLoopDelay);
		assertFalse(GameEvents.Universal.LOGIN_HANDLER.enabled);
		assertInstanceOf(PrayerFlicker.class, bot.getEventDispatcher().get(0));
	}

	@Test
	void theFirstLoopPicksTheModeFromTheInventoryAndKeepsLookingWithoutAPotion() throws Exception {
		// Each potion lines up with the mode the first loop must pick: Overload 0, Super ranging
		// 1, Super magic 2, and 3 both for a Combat potion and for Absorption alone.
		String[] potions = { "Overload (4)", "Super ranging (3)", "Super magic potion (2)", "Combat potion(1)", "Absorption (4)" };
		int[] modes = { 0, 1, 2, 3, 3 };
		for (int i = 0; i < potions.length; i++) {
			Nightmare bot = start(51, potions[i], "Dwarven rock cake");
			bot.mode = -1;
			Example.loop(bot, 1);
			assertEquals(modes[i], bot.mode, potions[i]);
		}
		Nightmare bot = start(51, "Dwarven rock cake");
		bot.mode = -1;
		Example.loop(bot, 2);
		assertEquals(-1, bot.mode);
		// A potion added after two loops without one is found on the next loop, its dose (4)
		// counting like the (3) above.
		Inventory.items.add(new SpriteItem("Super ranging (4)"));
		Example.loop(bot, 1);
		assertEquals(1, bot.mode);
	}

	@Test
	void lowHpAndFewPointsDrinkSevenToElevenAbsorptionSips() throws Exception {
		Nightmare bot = start(10, "Absorption (4)", "Dwarven rock cake");
		Players.local.healthGauge = 100;
		Example.loop(bot, 1);
		// With the label at 120 one loop must log 7 to 11 drinks; stub drinking leaves the item
		// named Absorption (4), so every sip logs the same line.
		long sips = count("Drink Absorption (4)");
		assertTrue(sips >= 7 && sips <= 11, "sips: " + sips);
		// The stub label never changes from 120, so five loops logging no sip after a cleared log
		// show the drinking is held back by something other than the points.
		Example.loop(bot, 4);
		Environment.log.clear();
		Example.loop(bot, 5);
		assertEquals(0, count("Drink Absorption (4)"), "too many sips start the sip timer");
	}

	@Test
	void aLabelThatIsNoNumberReadsAsFullAbsorption() throws Exception {
		Nightmare bot = start(10, "Absorption (4)", "Dwarven rock cake");
		points("full");
		Example.loop(bot, 1);
		// With HP 10 and a label of full, one loop must sip nothing and use the rock cake exactly
		// once, by either verb, since the test leaves the verb open at 10 HP.
		assertEquals(0, count("Drink Absorption (4)"));
		assertEquals(1, count("Eat Dwarven rock cake") + count("Guzzle Dwarven rock cake"));
	}

	@Test
	void overloadModeDrinksAnOverloadThenMunchesTheRockCakeWhenNoneAreLeft() throws Exception {
		Nightmare bot = start(51, "Overload (4)", "Dwarven rock cake");
		Example.loop(bot, 1);
		assertEquals(1, count("Drink Overload (4)"));
		Inventory.items.remove(0);
		Example.loop(bot, 1);
		assertEquals(51, Health.current, "the overload timer still runs");
		// After 13 s more on the stub clock one loop must take HP from 51 to 4, which is 47 rock
		// cake actions at one HP each in the stub SpriteItem.
		Execution.delay(13000);
		Example.loop(bot, 1);
		assertEquals(4, Health.current);
		Health.current = 51;
		Equipment.items.add("Bracelet of slaughter");
		Inventory.items.add(0, new SpriteItem("Overload (4)"));
		Example.loop(bot, 1);
		Inventory.items.remove(0);
		Example.loop(bot, 1);
		// The log is never cleared in this test, so 2 means one new drink, and HP 51 means no rock
		// cake was used after it.
		assertEquals(2, count("Drink Overload (4)"));
		assertEquals(51, Health.current, "the overload timer still runs in the super-prayer loop");
	}

	@Test
	void theRockCakeIsBittenAboveSevenHpAndGuzzledFromTwoToSeven() throws Exception {
		Nightmare bot = start(30, "Super magic potion (4)", "Dwarven rock cake");
		Example.loop(bot, 1);
		assertEquals(29, Health.current);
		Health.current = 3;
		Environment.log.clear();
		Example.loop(bot, 1);
		assertEquals(1, count("Guzzle Dwarven rock cake"));
		assertEquals(2, Health.current);
	}

	@Test
	void aCombatPotionIsDrunkOnlyOnceTheBoostHasFallen() throws Exception {
		Nightmare bot = start(1, "Super ranging (4)", "Dwarven rock cake");
		// fill sets every base level to 70, so 80 is a boost of 10 that must bring no drink, and
		// 76 a boost of 6 that must.
		Skill.RANGED.current = 80;
		Example.loop(bot, 1);
		assertEquals(0, count("Drink Super ranging (4)"));
		Skill.RANGED.current = 76;
		Example.loop(bot, 1);
		assertEquals(1, count("Drink Super ranging (4)"));
	}

	@Test
	void aPrayerPotionIsDrunkInTheZoneWhenPrayerIsLow() throws Exception {
		Nightmare bot = start(1, "Prayer potion(4)", "Dwarven rock cake", "Absorption (4)");
		Skill.PRAYER.current = 15;
		points("900");
		Example.loop(bot, 1);
		assertEquals(1, count("Drink Prayer potion(4)"));
	}

	@Test
	void aGameTickFlicksTheQuickPrayersAndLaterTurnsThemOff() throws Exception {
		Nightmare bot = start(51, "Absorption (4)", "Dwarven rock cake");
		// One tick toggles twice, on and then off, because the stub flips quickPraying on each
		// call and fill left it off.
		Example.tick(bot);
		assertEquals(1, count("Quick prayers on"));
		assertEquals(1, count("Quick prayers off"));
		Prayer.quickPraying = true;
		Execution.delay(5000);
		Example.tick(bot);
		assertEquals(2, count("Quick prayers off"));
		assertFalse(Prayer.isQuickPraying());
	}

	@Test
	void theBraceletIsWornAfterItsDelayAndThenTheSuperPrayerLoopRuns() throws Exception {
		Nightmare bot = start(1, "Bracelet of slaughter", "Prayer potion(4)", "Dwarven rock cake", "Absorption (4)");
		points("900");
		Example.loop(bot, 1);
		assertEquals(0, count("Wear Bracelet of slaughter"));
		Execution.delay(17000);
		Example.loop(bot, 1);
		assertEquals(1, count("Wear Bracelet of slaughter"));
		Equipment.items.add("Bracelet of slaughter");
		// The stub's Wear only logs, hence the bracelet put into Equipment by hand; with it worn,
		// clearing the absorption label does not stop the bot as in the last test, and prayer 15
		// brings a drink.
		InterfaceComponentQueryBuilder.shown.clear();
		Skill.PRAYER.current = 15;
		Example.loop(bot, 1);
		assertEquals(1, count("Drink Prayer potion(4)"));
		assertFalse(bot.stopped);
	}

	@Test
	void aBoneWithinSevenTilesIsTakenWhileASlotIsFree() throws Exception {
		Nightmare bot = start(1, "Absorption (4)", "Dwarven rock cake");
		points("900");
		GroundItems.all.add(new GroundItem("Curved bone", new Coordinate(2278, 4690, 0)));
		Example.loop(bot, 1);
		assertEquals(0, count("Take Curved bone"));
		// From the player at 2270,4690 the Curved bone lies 8 tiles east and stays untaken, while
		// this Long bone, 5 east and 5 north, must be taken.
		GroundItems.all.add(new GroundItem("Long bone", new Coordinate(2275, 4695, 0)));
		Example.loop(bot, 1);
		assertEquals(1, count("Take Long bone"));
		// 26 more items make 28, leaving getEmptySlots at 0, so the one earlier take must remain
		// the only one.
		Inventory.items.addAll(Collections.nCopies(26, new SpriteItem("Absorption (4)")));
		Example.loop(bot, 1);
		assertEquals(1, count("Take Long bone"));
	}

	@Test
	void thirtyFiveSecondsOutOfCombatAttackANearbyNpc() throws Exception {
		Nightmare bot = start(1, "Absorption (4)", "Dwarven rock cake");
		points("900");
		// The fresh Player from fill has no health gauge; after 36 s on the stub clock the loop
		// must attack the NPC that fill puts two tiles east and one north.
		Example.loop(bot, 1);
		assertEquals(0, count("Attack Dream monster"));
		Execution.delay(36000);
		Example.loop(bot, 1);
		assertEquals(1, count("Attack Dream monster"));
	}

	@Test
	void aMenuLeftOpenIsClosedByTheInventoryTab() throws Exception {
		Nightmare bot = start(1, "Absorption (4)", "Dwarven rock cake");
		points("900");
		// The stubs never close the menu, so this only checks that some loop within 60 clicks the
		// Inventory tab.
		Menu.open = true;
		Example.loop(bot, 60);
		assertTrue(count("Click Inventory tab") > 0);
	}

	@Test
	void theBotStopsAtTheChestOutsideTheZoneAndWithoutRockCakeOrPrayer() throws Exception {
		Nightmare bot = start(1, "Absorption (4)", "Dwarven rock cake");
		GameObjects.all.add(new GameObject("Rewards chest", new Coordinate(2609, 3118, 0)));
		Players.local.position = new Coordinate(2612, 3122, 0);
		bot.onLoop();
		assertEquals("Click Rewards chest", Environment.log.get(0));
		assertTrue(bot.stopped);

		bot = start(1, "Absorption (4)", "Dwarven rock cake");
		// Without the absorption label and with quick prayers on, the first loop must not stop,
		// and the second must log only turning quick prayers off and the stop.
		InterfaceComponentQueryBuilder.shown.clear();
		Prayer.quickPraying = true;
		bot.onLoop();
		assertFalse(bot.stopped);
		bot.onLoop();
		assertEquals(List.of("Quick prayers off", "Stop: absorption"), Environment.log);

		bot = start(1, "Absorption (4)");
		points("900");
		bot.onLoop();
		assertTrue(Environment.log.contains("Stop: rock"));

		bot = start(1, "Absorption (4)", "Dwarven rock cake");
		points("900");
		Skill.PRAYER.current = 0;
		bot.onLoop();
		assertEquals(List.of("Stop: prayer"), Environment.log);
	}
}
