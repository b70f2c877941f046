/*
 * Runs the dangerous forest room. Text commands move the player back to the forest or on to the
 * cave, drive the mage's silver-mushroom quest, or go straight to the battle while a fight is
 * active. A mushroom search can randomly spawn one of three wild enemies, which is placed in a
 * fresh BattleSystem. From then on every command goes through battleSequence until the battle
 * finishes with one side at zero health. Quest progress lives in static Triggers fields, so any
 * other code reading them sees the same counts.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.Outside;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Characters.Hostile.CharacterPrototype;
import com.bg.ikiaras.fauv.Characters.Hostile.WildLifeEnemies.EnragedBear;
import com.bg.ikiaras.fauv.Characters.Hostile.WildLifeEnemies.EnragedHound;
import com.bg.ikiaras.fauv.Characters.Hostile.WildLifeEnemies.EnragedWildBoar;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.Outside.SuspiciousCave.SuspiciousCave;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Global.LevelingSystem;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

import java.util.Random;

/**
 * Enemies: Enraged Bear, Enraged Boar, Enraged Hound
 */
public class DeeperForest extends RoomPrototype {

    private static DeeperForest instance;
    private RoomPrototype nextRoom;
    /**
     * Null until the first encounter; getBattleSystem returns the last battle started, even after
     * it has ended.
     */
    private BattleSystem battle;
    /**
     * Enemy of the current or last fight; battleSequence reads its health to decide who won.
     */
    private CharacterPrototype enemy;

    private String description = "I am now deeper in the forest. " +
            "It is a rather dangerous place, predators are lurking around. " +
            "I must be very careful.";
    private final String options = "I can go back to the city or wander around. " +
            "The deep forest is huge, it has so many options.";
    private Random random = new Random();

    /**
     * While true, roomOptions skips every movement and quest check and hands the command to the
     * battle.
     */
    private boolean inBattle = false;

    public DeeperForest() {
    }

    public static DeeperForest getInstance() {
        // If there is no instance available... create new one
        if (null == instance) {
            instance = new DeeperForest();
        }
        return instance;
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_DEEP_FOREST;
    }

    @Override
    public String possibleOptions() {
        return options;
    }

    @Override
    public BattleSystem getBattleSystem() {
        return battle;
    }

    @Override
    public String describeRoom() {
        return description;
    }

    @Override
    public int getRoomSound() {
        return R.raw.soundeffectforest;
    }

    @Override
    public RoomPrototype nextRoom() {
        return nextRoom;
    }

    private String battleSequence(String command) {
        String answer;

        // The move is applied first, and the outcome text below is appended to the battle's own
        // answer.
        answer = battle.doMove(command);

        if (battle.isBattleFinished()) {
            // Enemy death is checked before the player's, so experience is granted only when the
            // enemy is at zero. If the battle reports finished with neither side at zero, inBattle
            // stays true and the next command still goes to the battle.
            if (enemy.getCurrentHealth() == 0) {
                answer += "A decisive hit, I killed him. I won..";
                LevelingSystem.getXPFromBattle(enemy);
                inBattle = false;
            } else if (Fauv.getInstance().getCurrentHealth() == 0) {
                answer += "I couldn't win this time. Let's get back to the quarters to heal my wounds.";
                inBattle = false;
            }
        }

        return answer;
    }

    @Override
    public String roomOptions(String command) {
        String answer, lowerCaseCommand = command.toLowerCase();

        if (inBattle) {
            // The command arrives here already lowercased.
            answer = battleSequence(lowerCaseCommand);
        } else if (lowerCaseCommand.contains("go")
                && (lowerCaseCommand.contains("city")
                || lowerCaseCommand.contains("back")
                || lowerCaseCommand.contains("forest"))) {
            // Any "go" command that also names the city, back or forest lands in Forest. This test
            // comes before the cave test, so "go back to the cave" leads to Forest.
            nextRoom = Forest.getInstance();
            answer = Conf.CHANGE_ROOM;
            //Quest for mage. Collect silver mushrooms
        } else if (lowerCaseCommand.contains("mushrooms")
                && Triggers.QUEST_MAGE_ROOTS_TAKE
                && !Triggers.QUEST_MAGE_ROOTS_END) {
            // nextInt(3) + 1 is 1 to 3, so about one search in three starts a fight and the others
            // reach the gathering branch below.
            if (random.nextInt(3) + 1 == 1) {
                // The three enemies are equally likely: 0 gives the boar, 1 the hound and 2 the
                // bear.
                int randomEnemy = random.nextInt(3);
                if (randomEnemy == 0) {
                    enemy = new EnragedWildBoar();
                    inBattle = true;
                } else if (randomEnemy == 1) {
                    enemy = new EnragedHound();
                    inBattle = true;
                } else {
                    enemy = new EnragedBear();
                    inBattle = true;
                }
                // A new battle object per fight, so nothing carries over from an earlier
                // encounter. The enemy is handed to the battle.
                battle = new BattleSystem();
                battle.setEnemySlotOne(enemy);
                answer = "A " + enemy.getName() + " stands in front you. " +
                        "He seems like he is ready for battle, you should attack.";
            } else {
                // With the counter at 4 the player gets the last mushroom message and the counter
                // reaches 5; counts 0 to 3 step up by one and report 5 minus the new count left,
                // e.g. 2 becomes 3 and shows 2 left.
                if ((Triggers.QUEST_MAGE_ROOT_COUNTER + 1) <= Triggers.QUEST_MAGE_ROOT_CAP) {
                    if ((Triggers.QUEST_MAGE_ROOT_COUNTER + 1) == Triggers.QUEST_MAGE_ROOT_CAP) {
                        Triggers.QUEST_MAGE_ROOT_COUNTER++;
                        answer = "This was the last mushroom needed. " +
                                "I should head back now.";
                    } else {
                        Triggers.QUEST_MAGE_ROOT_COUNTER++;
                        answer = "You managed to find one silver mushroom, great! " +
                                (Math.abs(Triggers.QUEST_MAGE_ROOT_COUNTER - Triggers.QUEST_MAGE_ROOT_CAP)) + " left to gather.";
                    }
                } else {
                    // Reached once the counter is already at the cap, so further searches add
                    // nothing, though the random roll above can still start a fight.
                    answer = "You managed to gather all the needed mushrooms. " +
                            "You should get back now.";
                }
            }
        } else if (lowerCaseCommand.contains("mushrooms")
                && Triggers.QUEST_MAGE_ROOTS_TAKE
                && Triggers.QUEST_MAGE_ROOTS_END) {
            // Once the quest is marked ended, mushroom commands get only this line and no longer
            // risk a fight.
            answer = "I am done, gathering those mushrooms. I have other things to do.";
        } else if (lowerCaseCommand.contains("search") ||
                lowerCaseCommand.contains("move") ||
                lowerCaseCommand.contains("wander")) {
            // Flavour text only; in this room encounters come only from mushroom searches.
            answer = "I am wandering in the deep forest, I may lurk enemies.";
        } else if (lowerCaseCommand.contains("go")
                && Triggers.QUEST_MAGE_CAVE_TAKE
                && (lowerCaseCommand.contains("cave")
                || lowerCaseCommand.contains("den"))) {
            // Open only after the cave quest flag is set; without it, a "go cave" command falls
            // through to the error message.
            nextRoom = SuspiciousCave.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else {
            answer = Conf.errorMessage();
        }
        return answer;
    }
}
