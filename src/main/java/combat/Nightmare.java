package combat;

import com.runemate.game.api.hybrid.Environment;
import com.runemate.game.api.hybrid.GameEvents;
import com.runemate.game.api.hybrid.entities.GameObject;
import com.runemate.game.api.hybrid.entities.GroundItem;
import com.runemate.game.api.hybrid.entities.Player;
import com.runemate.game.api.hybrid.local.Skill;
import com.runemate.game.api.hybrid.local.hud.Menu;
import com.runemate.game.api.hybrid.local.hud.interfaces.Equipment;
import com.runemate.game.api.hybrid.local.hud.interfaces.Health;
import com.runemate.game.api.hybrid.local.hud.interfaces.InterfaceComponent;
import com.runemate.game.api.hybrid.local.hud.interfaces.Inventory;
import com.runemate.game.api.hybrid.local.hud.interfaces.SpriteItem;
import com.runemate.game.api.hybrid.location.Area;
import com.runemate.game.api.hybrid.location.Coordinate;
import com.runemate.game.api.hybrid.queries.InterfaceComponentQueryBuilder;
import com.runemate.game.api.hybrid.region.GameObjects;
import com.runemate.game.api.hybrid.region.GroundItems;
import com.runemate.game.api.hybrid.region.Npcs;
import com.runemate.game.api.hybrid.region.Players;
import com.runemate.game.api.hybrid.util.Timer;
import com.runemate.game.api.hybrid.util.calculations.Distance;
import com.runemate.game.api.hybrid.util.calculations.Random;
import com.runemate.game.api.osrs.local.hud.interfaces.ControlPanelTab;
import com.runemate.game.api.osrs.local.hud.interfaces.Prayer;
import com.runemate.game.api.script.Execution;
import com.runemate.game.api.script.framework.LoopingBot;

import java.util.regex.Pattern;

import javafx.beans.property.ObjectProperty;
import javafx.scene.Node;

import special.PrayerFlicker;

public class Nightmare extends LoopingBot {
	private ObjectProperty<Node> botInterfaceProperty;
	// 0 = overloads, 1 = super ranging, 2 = super magic, 3 = combat potion
	public int mode = 3;
 
	@Override
	public void onStart(String... arguments) {
		setLoopDelay(100, 200);
		GameEvents.Universal.LOGIN_HANDLER.disable();
		getEventDispatcher().addListener(new PrayerFlicker());
	}

	Player myPlayer = null;
	Area playerSpace = null;
	GameObject anchorChest;
	InterfaceComponent absorptionComponent;
	SpriteItem rockCakeSpriteItem, prayerPotionSpriteItem, absorptionSpriteItem, combatPotionSpriteItem;
	Area chestArea = new Area.Rectangular(new Coordinate(2608, 3118, 0), new Coordinate(2610, 3119, 0));
	int absorptionNumber, sipCount = 0, combatThreshold, fightLevel;
	boolean initBot = true, superPrayer = false;
	Timer overloadTimer = new Timer(9000, 12000);
	Timer sipTimer = new Timer(55000l, 115000l);

	void setup() {
		// Called from the loop until a known potion is found; picks the mode from the inventory
		Execution.delay(2000);
		if (Inventory.contains(Pattern.compile("Overload"))) {
			mode = 0;
			initBot = false;
		}
		else if (Inventory.contains(Pattern.compile("Super ranging"))) {
			mode = 1;
			initBot = false;
		}
		else if (Inventory.contains(Pattern.compile("Super magic"))) {
			mode = 2;
			initBot = false;
		}
		else if (Inventory.contains(Pattern.compile("Combat potion|Absorption"))) {
			mode = 3;
			initBot = false;
		}

	}

	@Override
	public void onLoop() {

		if (initBot)
			setup();

		setVariance();
		safetyCheck();
		if (superPrayer) {
			if (prayerPotionSpriteItem != null) {
				if (Prayer.getPoints() <= 20 - minorVariantInt && Prayer.getPoints() >= 5 - minorVariantInt) {
					prayerPotionSpriteItem.interact("Drink");
					Execution.delay(808, 1201);
				}
			}
			if (mode == 0 && Health.getCurrent() >= 50)// OVER NIGHTMARE OR USING
														// BXP
			{
				if (combatPotionSpriteItem == null && !overloadTimer.isRunning()) {
					while (Health.getCurrent() >= 5) { // MUNCH ROCK with hp above 5 && we are out of
														// overloads
						// AND THE TIMER HAS RUN OUT!!!
						print("Out of Overloads: MUNCHING ROCK");
						if (Random.nextInt(0, 100) > 50)
							rockCakeSpriteItem.interact("Eat");
						else
							rockCakeSpriteItem.interact("Guzzle");
						Execution.delay(340, 580);
					}
				}
				else if (combatPotionSpriteItem != null) {
					if (minorVariantInt == 2)
						Execution.delay(2000, 7000);
					combatPotionSpriteItem.interact("Drink");
					Execution.delay(2101, 2707);
					overloadTimer.reset();
					overloadTimer.start();
				}
			}
			else if (Health.getCurrent() > 7 && !Inventory.contains(Pattern.compile("Overload")) && !overloadTimer.isRunning()) { // we can get
																																// away
																																// without
																																// food
				if (Random.nextInt(0, 100) > 50)
					rockCakeSpriteItem.interact("Eat");
				else
					rockCakeSpriteItem.interact("Guzzle");
				Execution.delay(808, 1201);

			}
			else if (Health.getCurrent() >= 2 && Health.getCurrent() <= 7 + minorVariantInt && !overloadTimer.isRunning()) {
				rockCakeSpriteItem.interact("Guzzle");
				print("GUZZLE ROCK");
				Execution.delay(808, 1201);

			}
			else if (mode != 0 && combatPotionSpriteItem != null && fightLevel <= combatThreshold + minorVariantInt) {
				if (minorVariantInt == 2)
					Execution.delay(2000, 7000);
				combatPotionSpriteItem.interact("Drink");
				System.out.println("Drinking potion");
				System.out.println("Threshold: " + combatThreshold);
				Execution.delay(808, 1201);
			}

			// ----------------------------------------------------------------
			return;
		}
		// END OF SUPER PRAYER MODE!! NEXT = NIGHTMARE ZONE!!
		// ----------------------------------------------------------------

		// ---DRINK ABSORBS OCCASIONALLY TO BREAK THE LOOP---

		if (absorptionComponent != null && absorptionComponent.getText() != null) { // IN
																					// NIGHTMARE
																					// ZONE
			if (absorptionNumber < 150 + majorVariantInt && Health.getCurrent() < 20 && Inventory.contains(Pattern.compile("Absorption"))
					&& !sipTimer.isRunning()) {// AND
												// we
												// have
												// absorption
												// potions
				try {
					absorptionSpriteItem = Inventory.newQuery().names("Absorption (4)", "Absorption (3)", "Absorption (2)",
							"Absorption (1)").results().first();

					int count = Random.nextInt(7, 12);
					while (count > 0 && absorptionNumber < 700 + 50 * minorVariantInt) { // DRINK
																							// UNTIL
																							// 700
																							// +
																							// minor
																							// variant
						safetyCheck();
						absorptionSpriteItem = Inventory.newQuery().names("Absorption (4)", "Absorption (3)", "Absorption (2)",
								"Absorption (1)").results().first();

						if (absorptionSpriteItem != null && absorptionComponent != null) {
							sipCount++;
							if (sipCount >= (13 - minorVariantInt)) {
								System.out.println("Too many sips");
								Execution.delay(5000, 7700);
								absorptionNumber = 900; // treat absorption as full
								sipCount = 0;
								sipTimer.reset();
								sipTimer.start();// start the sip timer
								return;// break bots interaction loop
							}
							if (!sipTimer.isRunning()) {
								absorptionSpriteItem.interact("Drink");
							}
							print("Abortion = " + absorptionNumber);
							count--;
							Execution.delay(807, 1109);
						}
						else {
							Execution.delay(2000, 4700);
							return;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			else if (mode == 0 && Health.getCurrent() >= 50) { // OVER NIGHTMARE OR USING BXP
				if (combatPotionSpriteItem == null && !overloadTimer.isRunning()) {
					while (Health.getCurrent() >= 5) { // MUNCH ROCK with hp above 5 && we are out of
														// overloads
						// AND THE TIMER HAS RUN OUT!!!
						print("Out of Overloads: MUNCHING ROCK");
						if (Random.nextInt(0, 100) > 50)
							rockCakeSpriteItem.interact("Eat");
						else
							rockCakeSpriteItem.interact("Guzzle");
						Execution.delay(340, 580);
					}
				}
				else if (combatPotionSpriteItem != null) {
					if (minorVariantInt == 2)
						Execution.delay(2000, 7000);
					combatPotionSpriteItem.interact("Drink");
					Execution.delay(2101, 2707);
					overloadTimer.reset();
					overloadTimer.start();
				}
			}
			else if (Health.getCurrent() > 7 && !Inventory.contains(Pattern.compile("Overload")) && !overloadTimer.isRunning()) { // we can get
																																// away
																																// without
																																// food
				if (Random.nextInt(0, 100) > 50)
					rockCakeSpriteItem.interact("Eat");
				else
					rockCakeSpriteItem.interact("Guzzle");
				Execution.delay(808, 1201);

			}
			else if (Health.getCurrent() >= 2 && Health.getCurrent() <= 7 + minorVariantInt && !overloadTimer.isRunning()) {
				rockCakeSpriteItem.interact("Guzzle");
				print("GUZZLE ROCK");
				Execution.delay(808, 1201);

			}
			else if (mode != 0 && combatPotionSpriteItem != null && fightLevel <= combatThreshold + minorVariantInt) {
				if (minorVariantInt == 2)
					Execution.delay(2000, 7000);
				combatPotionSpriteItem.interact("Drink");
				System.out.println("Drinking potion");
				System.out.println("Threshold: " + combatThreshold);
				Execution.delay(808, 1201);
			}
			else if (prayerPotionSpriteItem != null) {
				if (Skill.PRAYER.getCurrentLevel() <= 20 - minorVariantInt && Skill.PRAYER.getCurrentLevel() >= 5 - minorVariantInt) {// Do
																																			// not
																																			// waste
																																			// potions
																																			// at
																																			// 1
																																			// or
																																			// 0
					prayerPotionSpriteItem.interact("Drink");
					Execution.delay(808, 1201);
				}
			}
		}
		else if (Prayer.isQuickPraying()) {
			// turn off quick prayer if not in nightmare zone
			if (Prayer.toggleQuickPrayers()) {
				Execution.delayUntil(() -> !Prayer.isQuickPraying(), 505, 707);
			}
		}
		else {
			print("Out of absorption");
			Environment.getBot().stop("absorption");
		}

	}

	// ---TICK FLICKING PRAYER CODE---
	Timer absorptionTimer = new Timer(20000l, 32000l);
	Timer prayerTimer = new Timer(3000l, 4200l);

	public void tickPrayer() {

		if (!absorptionTimer.isRunning()) {// no absorption timer

			sipCount = 0;
			absorptionTimer = new Timer(25000 - (minorVariantInt * 1200), 62000 + (minorVariantInt * 800));// 25sek
																											// +
																											// randomness
			if (minorVariantInt == 2)
				absorptionTimer = new Timer(25000 - (minorVariantInt * 1200), 55000 + (minorVariantInt * 800));// 25sek
																												// +
																												// randomness
			absorptionTimer.start();

			Execution.delay(107, 251 + (minorVariantInt * 30));

			if (!Prayer.isQuickPraying() && !prayerTimer.isRunning()) { // GET NEW QUICK PRAYER
				print("Absorption Number = " + absorptionNumber);
				print("---Prayer---");
				print(Skill.PRAYER.getCurrentLevel() + "/" + Skill.PRAYER.getBaseLevel());
				print(absorptionTimer.toString() + "ms");
				if (Prayer.toggleQuickPrayers()) {
					Execution.delayUntil(() -> Prayer.isQuickPraying(), 707 + 200 * minorVariantInt, 1107 + 200 * minorVariantInt);

					Execution.delay(303 + 50 * minorVariantInt, 404 + 50 * minorVariantInt);

					prayerTimer.start();
					// Remove quickPray
					if (Prayer.isQuickPraying()) {
						if (Prayer.toggleQuickPrayers()) {
							Execution.delayUntil(() -> !Prayer.isQuickPraying(), 707 + 200 * minorVariantInt,
									1107 + 200 * minorVariantInt);
							Execution.delay(303 + 50 * minorVariantInt, 404 + 50 * minorVariantInt);
							if (400 + minorVariantInt <= Random.nextInt(0, 401)) {// variable chance to
																					// turn prayer back on
								Prayer.toggleQuickPrayers();
								print("MIRACLE");
							}
						}

					}
				}
			}

		}// if tick clock
		else { // TIMER IS RUNNING: turn quick prayer off again
			if (Prayer.isQuickPraying() && !prayerTimer.isRunning()) {
				if (Prayer.toggleQuickPrayers()) {
					Execution.delayUntil(() -> !Prayer.isQuickPraying(), 505, 707);
				}
			}

		}

	}

	Timer menuStallCheck = new Timer(100), stalledCombatTimer = new Timer(1000000000), braceletTimer = new Timer(100000000);
	GroundItem specialBone = null;
	int braceletTimeLimit = Random.nextInt(4444, 16666);

	public void safetyCheck() { // CHECK IF POTIONS ARE EMPTY ETC

		myPlayer = Players.getLocal();
		playerSpace = new Area.Rectangular(
				new Coordinate(myPlayer.getPosition().getX() - 7, myPlayer.getPosition().getY() - 7,
						myPlayer.getPosition().getPlane()),
				new Coordinate(myPlayer.getPosition().getX() + 7, myPlayer.getPosition().getY() + 7, myPlayer.getPosition().getPlane()));
		if (rockCakeSpriteItem == null)
			rockCakeSpriteItem = Inventory.newQuery().names("Dwarven rock cake").results().first();
		if (prayerPotionSpriteItem == null)
			prayerPotionSpriteItem = Inventory.newQuery().names("Prayer potion(4)", "Prayer potion(3)", "Prayer potion(2)", "Prayer potion(1)")
					.results().first();
		specialBone = GroundItems.newQuery().within(playerSpace).names("Long bone", "Curved bone").results().first();
		if (specialBone != null && Inventory.getEmptySlots() > 0) {
			if (specialBone.interact("Take"))
				Execution.delay(1111, 3333);
		}

		switch (mode) {
		case 0: {// Overload mode
			combatPotionSpriteItem = Inventory.newQuery().names("Overload (4)", "Overload (3)", "Overload (2)", "Overload (1)").results()
					.first();
			combatThreshold = (int) (Skill.ATTACK.getBaseLevel() * 1.1);
			fightLevel = Skill.ATTACK.getCurrentLevel();
		}
			break;
		case 1: {// Super Ranging
			combatPotionSpriteItem = Inventory.newQuery()
					.names("Super ranging (4)", "Super ranging (3)", "Super ranging (2)", "Super ranging (1)")
					.results().first();
			combatThreshold = (int) (Skill.RANGED.getBaseLevel() * 1.1);
			fightLevel = Skill.RANGED.getCurrentLevel();
		}
			break;
		case 2: {// Super Magic (Potion)
			combatPotionSpriteItem = Inventory.newQuery()
					.names("Super magic potion (4)", "Super magic potion (3)", "Super magic potion (2)", "Super magic potion (1)").results()
					.first();
			combatThreshold = (int) (Skill.MAGIC.getBaseLevel() * 1.1);
			fightLevel = Skill.MAGIC.getCurrentLevel();
		}
			break;
		case 3: {// Combat potion mode
			combatPotionSpriteItem = Inventory.newQuery().names("Combat potion(4)", "Combat potion(3)", "Combat potion(2)", "Combat potion(1)")
					.results().first();
			combatThreshold = (int) (Skill.STRENGTH.getBaseLevel() * 1.05);
			fightLevel = Skill.STRENGTH.getCurrentLevel();
		}
			break;
		}

		if (rockCakeSpriteItem == null
				|| (prayerPotionSpriteItem == null && Skill.PRAYER.getCurrentLevel() == 0)) {

			rockCakeSpriteItem = Inventory.newQuery().names(Pattern.compile("rock")).results().first();
			prayerPotionSpriteItem = Inventory.newQuery().names("Prayer potion(4)", "Prayer potion(3)", "Prayer potion(2)", "Prayer potion(1)")
					.results().first();
			print("Safety fail: Missing Items");

			Execution.delay(1000);
			if (rockCakeSpriteItem == null) { // DOUBLE TAP TO AVOID CRASHING!!
				rockCakeSpriteItem = Inventory.newQuery().names(Pattern.compile("rock")).results().first();
				Execution.delay(1000);
				if (rockCakeSpriteItem == null) {
					rockCakeSpriteItem = Inventory.newQuery().names(Pattern.compile("rock")).results().first();
					print("Missing rock");
					Environment.getBot().stop("rock");
				}
			}
			if (prayerPotionSpriteItem == null && Skill.PRAYER.getCurrentLevel() == 0) {
				print("Missing prayer");
				Environment.getBot().stop("prayer");
			}
		}

		if (Equipment.contains("Bracelet of slaughter"))
			superPrayer = true;

		if (Inventory.contains("Bracelet of slaughter") && !Equipment.contains("Bracelet of slaughter")) {// wear the bracelet after a random delay
			try {

				if (!braceletTimer.isRunning())
					braceletTimer.start();
				else {
					if (braceletTimer.getElapsedTime() > braceletTimeLimit) {
						if (Inventory.newQuery().names("Bracelet of slaughter").results().first().interact("Wear")) {
							braceletTimer.reset();
							braceletTimer.stop();
							Execution.delay(666, 1888);
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (anchorChest != null) {// A REWARDS CHEST WAS FOUND NEARBY

			if (Distance.between(myPlayer, chestArea) < 10) {// STOP THE BOT IF WE'RE THROUGH THE
																// DREAM AREA
				if (anchorChest.click())
					Execution.delay(707, 909);
				print("Safety fail: Out of Dream");
				Environment.getBot().stop();
			}

		}
		else if (myPlayer.getHealthGauge() == null) { // clearly we're NOT in combat

			if (!stalledCombatTimer.isRunning()) {
				stalledCombatTimer.start();// start the timer if it's not running YET
			}
			if (stalledCombatTimer.getElapsedTime() > 35000 && Npcs.newQuery().within(playerSpace).actions("Attack").results().asList().size() > 0) {
				try {
					if (Npcs.newQuery().within(playerSpace).actions("Attack").results().first().interact("Attack")) {
						Execution.delay(3333, 5555);
					}
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
		}
		else {
			stalledCombatTimer.reset();
			stalledCombatTimer.stop();
		}

		// ------ACTUAL MENU STALLED CHECK
		if (!menuStallCheck.isRunning()) { // ONLY CHECK IF THE TIMER ISN'T RUNNING
			if (Menu.isOpen()) {
				menuStallCheck = new Timer(4000, 7000);
				menuStallCheck.start();
			}

		}
		else {// menu check is running
			if (Menu.isOpen()) {
				if (menuStallCheck.getRemainingTime() <= 1000) {
					ControlPanelTab.INVENTORY.getComponent().click();
					Execution.delay(2000, 3000);
				}
			}
			else
				menuStallCheck.stop();
		}

		try {
			if (!superPrayer) {// METHOD TO GET ABSORBTION NUMBER!!
				absorptionComponent = new InterfaceComponentQueryBuilder()
						.types(InterfaceComponent.Type.LABEL).heights(40).widths(70).results().first();
				if (absorptionComponent != null)
					absorptionNumber = Integer.parseInt(absorptionComponent.getText());
				else
					absorptionNumber = 0;
			}

		} catch (Exception e) {
			e.printStackTrace();
			absorptionNumber = 999;
		}
	}

	// MINOR VARIANCE - small random offset (messes with HP levels to use overloads, etc)
	// LARGE VARIANCE - between 100 and 300 (messes with absorption potion)
	// every 12-20 mins
	Timer varianceTimer = new Timer(720000, 1200000);
	int minorVariantInt = 0, majorVariantInt = 0;

	public void setVariance() {
		if (!varianceTimer.isRunning()) {

			varianceTimer = new Timer(720000, 1200000);
			varianceTimer.start();

			minorVariantInt = Random.nextInt(0, 3);
			majorVariantInt = Random.nextInt(100, 300);
			anchorChest = GameObjects.newQuery().names("Rewards chest").results().first();
		}
	}

	/**
	 * Prints a String to standard output. This is just a quick way of making the code more readable.
	 *
	 * @param x
	 *            The message to print
	 */
	public void print(String x) {
		System.out.println(x);
	}

}
