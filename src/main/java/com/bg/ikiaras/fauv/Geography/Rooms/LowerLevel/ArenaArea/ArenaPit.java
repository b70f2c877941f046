/*
 * Runs one arena fight per entry. describeRoom picks the enemy and builds a fresh BattleSystem.
 * While inBattle is set, roomOptions passes each command to battleSequence. Once the fight ends,
 * the next command moves the player to the quarters. describeRoom has to run before the first
 * roomOptions, because battleSequence reads the battle and enemy it creates. A win updates the
 * arena triggers and awards XP, while a loss only clears the flag.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.ArenaArea;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Characters.Hostile.ArenaEnemies.Andabata;
import com.bg.ikiaras.fauv.Characters.Hostile.ArenaEnemies.ArmoredTiger;
import com.bg.ikiaras.fauv.Characters.Hostile.ArenaEnemies.Brawler;
import com.bg.ikiaras.fauv.Characters.Hostile.ArenaEnemies.Cestus;
import com.bg.ikiaras.fauv.Characters.Hostile.ArenaEnemies.ChampionRemusAntonius;
import com.bg.ikiaras.fauv.Characters.Hostile.ArenaEnemies.Dimachaerus;
import com.bg.ikiaras.fauv.Characters.Hostile.ArenaEnemies.Hoplomachus;
import com.bg.ikiaras.fauv.Characters.Hostile.ArenaEnemies.Laquearius;
import com.bg.ikiaras.fauv.Characters.Hostile.ArenaEnemies.Murmillo;
import com.bg.ikiaras.fauv.Characters.Hostile.ArenaEnemies.Pitdog;
import com.bg.ikiaras.fauv.Characters.Hostile.ArenaEnemies.Retiarius;
import com.bg.ikiaras.fauv.Characters.Hostile.CharacterPrototype;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Global.LevelingSystem;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

import java.util.Random;

/**
 * The arena pit: each time the player enters, one battle against an arena enemy. When it is over,
 * the player goes back to the quarters. The game can't be saved here.
 */
public class ArenaPit extends RoomPrototype {

    private static ArenaPit instance;
    /**
     * Null until the first describeRoom; a new BattleSystem replaces it for each new fight.
     */
    private BattleSystem battle;
    private CharacterPrototype enemy;
    /**
     * True from the moment describeRoom sets up a fight until battleSequence sees either side at
     * zero health.
     */
    private boolean inBattle = false;
    private RoomPrototype nextRoom;
    /**
     * An instance used here only to clear the first-battle flag after a win.
     */
    private Triggers triggers = new Triggers();
    /**
     * Draws the opponent for every fight once the first-battle flag is cleared.
     */
    private Random random = new Random();

    public static ArenaPit getInstance() {
        if (instance == null) {
            instance = new ArenaPit();
        }
        return instance;
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_ARENAPIT;
    }

    @Override
    public String possibleOptions() {
        return Conf.ROOM_HELP_ARENAPIT;
    }

    @Override
    public BattleSystem getBattleSystem() {
        return battle;
    }

    /**
     * Entering the pit starts its battle; the first one is against the pit dog, later ones against
     * any arena enemy.
     */
    @Override
    public String describeRoom() {
        // Repeated calls during a fight keep the same enemy and battle, since the setup runs only
        // while no fight is on.
        if (!inBattle) {
            CharacterPrototype[] opponents = {new Pitdog(), new Andabata(), new ArmoredTiger(), new Brawler(),
                    new Cestus(), new ChampionRemusAntonius(), new Dimachaerus(), new Hoplomachus(),
                    new Laquearius(), new Murmillo(), new Retiarius()};
            // While ARENA_FIRST_BATTLE is true, the pit dog at index 0 is taken. Otherwise
            // nextInt(11) draws 0 to 10, so the pit dog can come again. Example: a draw of 5 gives
            // ChampionRemusAntonius.
            enemy = Triggers.ARENA_FIRST_BATTLE ? opponents[0] : opponents[random.nextInt(opponents.length)];
            battle = new BattleSystem();
            battle.setEnemySlotOne(enemy);
            inBattle = true;
        }
        return "I walk into the pit, the crowd is screaming. The gate on the other side opens and a " +
                enemy.getName() + " comes out. There is no way back, I have to fight.";
    }

    @Override
    public int getRoomSound() {
        return R.raw.soundeffecthell;
    }

    @Override
    public RoomPrototype nextRoom() {
        return nextRoom;
    }

    private String battleSequence(String command) {
        // The move is applied first, so the closing sentence is appended after the battle's own
        // text.
        String answer = battle.doMove(command);

        if (battle.isBattleFinished()) {
            // Enemy health is checked first, so if both sides reach zero on the same move it
            // counts as a win.
            if (enemy.getCurrentHealth() == 0) {
                answer += "A decisive hit, I killed him. I won.. The crowd cheers my name.";
                Triggers.ARENA_BATTLES_WON++;
                // Clearing the first-battle flag makes every later entry draw a random opponent.
                triggers.setArenaFirstBattle(false);
                LevelingSystem.getXPFromBattle(enemy);
                inBattle = false;
            } else if (Fauv.getInstance().getCurrentHealth() == 0) {
                answer += "I couldn't win this time. Let's get back to the quarters to heal my wounds.";
                // A loss adds no counter and no XP; the fight simply ends.
                inBattle = false;
            }
        }
        return answer;
    }

    @Override
    public String roomOptions(String command) {
        String answer;

        if (inBattle) {
            // Lowercased before it reaches doMove.
            answer = battleSequence(command.toLowerCase());
        } else {
            // The battle is over: whatever is said, the player goes back to the quarters.
            nextRoom = ArenaQuarters.getInstance();
            answer = Conf.CHANGE_ROOM;
        }
        return answer;
    }
}
