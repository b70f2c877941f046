/*
 * A singleton cave room holding one necromancer fight that advances the mage quest. Commands flow
 * through roomOptions: while inBattle is set, every command goes to battleSequence, which passes
 * it to the BattleSystem and, when the fight ends, reports a win or a loss. Following the torches
 * creates the BattleSystem and starts the fight, and torchesFollowed, set only by a win, stops
 * further fights. The description depends on quest triggers set elsewhere, such as the door
 * trigger that SuspiciousCave sets before moving the player here.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.Outside.SuspiciousCave;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Characters.Hostile.CharacterPrototype;
import com.bg.ikiaras.fauv.Characters.Hostile.MageQuestEnemies.NecromancyApprentice;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Global.LevelingSystem;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

public class DeeperCave extends RoomPrototype {
    private static DeeperCave instance;
    private final String description = "I entered deeper in the cave through the secret door. The cave feels even colder now, I have a disturbing feeling in my guts. There is a path created with lighted torches, I could follow the path and see where it goes.";
    private final String descriptionCoward = "I entered deeper in the cave through the secret door. The cave feels even colder now, I have a disturbing feeling in my guts. There are some torches but are not lit. The cave feels like a maze, I can't get deeper inside.";
    private final String options = "";
    /**
     * Null until the torches are first followed, so getBattleSystem returns null before any fight.
     */
    private BattleSystem battle;
    private RoomPrototype nextRoom;
    private boolean torchesFollowed = false;
    /**
     * While true, roomOptions sends every command to the fight, so the player cannot leave or
     * follow the path until it ends.
     */
    private boolean inBattle = false;
    /**
     * Its current health is what battleSequence reads to tell a win from a loss.
     */
    private CharacterPrototype enemy = new NecromancyApprentice();

    public static DeeperCave getInstance() {
        if (instance == null) {
            instance = new DeeperCave();
        }
        return instance;
    }

    /**
     * RoomId
     */
    @Override
    public int getRoomId() {
        return Conf.ROOM_DEEPER_CAVE;
    }

    @Override
    public String possibleOptions() {
        return options;
    }

    /**
     * ********************************************************************************************
     * * ********************************************************************************************
     * * -----------------       BATTLE SYSTEM
     * * *******************************************************************************************
     * * *******************************************************************************************
     */

    /**
     * @return BattleSystem
     */
    @Override
    public BattleSystem getBattleSystem() {
        return battle;
    }

    /**
     * @return String with description for the current room.
     */
    @Override
    public String describeRoom() {
        // The lit-torch text needs the player to have come through the secret door with the quest
        // not yet over; if either fails, e.g. once QUEST_MAGE_CAVE_END is set, the dark-maze text
        // is returned.
        if (Triggers.QUEST_MAGE_CAVE_ENTER_DOOR && !Triggers.QUEST_MAGE_CAVE_END) {
            return description;
        }

        return descriptionCoward;
    }

    @Override
    public int getRoomSound() {
        return R.raw.soundeffectcave;
    }

    /**
     * @return the next room
     */
    @Override
    public RoomPrototype nextRoom() {
        return this.nextRoom;
    }

    private String battleSequence(String command) {
        // The reply from doMove is always returned, with outcome text appended only once the fight
        // has ended.
        String answer = battle.doMove(command);
        //did we win?
        if (battle.isBattleFinished()) {
            // The enemy is checked first, so if both sides reach zero on the same move it counts
            // as a win.
            if (enemy.getCurrentHealth() == 0) {
                answer += "A decisive hit, I killed him. I won.. ";
                answer += "I searched his body and found an envelope. I can't understand what it says the words are gibberish, I should head back and give it to Erlin. There is also the book that he was reading. I should take that as well, maybe read it later.";
                // Experience, the quest trigger and torchesFollowed are set only on a win, so a
                // later follow command no longer starts a fight.
                LevelingSystem.getXPFromBattle(enemy);
                inBattle = false;
                Triggers.QUEST_MAGE_CAVE_NECROMANCER_KILLED = true;
                torchesFollowed = true;
            } else if (Fauv.getInstance().getCurrentHealth() == 0) {
                // A loss only ends the battle; torchesFollowed stays false, so following the
                // torches again starts a new fight.
                answer += "I couldn't win this time. Let's get back to the quarters to heal my wounds.";
                inBattle = false;
            }
        }
        return answer;
    }

    /**
     * @param command String
     */
    @Override
    public String roomOptions(String command) {
        command = command.toLowerCase();
        String answer;
        // The battle check comes first, so during a fight movement and path words are handed to
        // the battle instead.
        if (inBattle) {
            answer = battleSequence(command);
        } else if (command.contains("go") && command.contains("back") || command.contains("leave") || command.contains("forest")) {
            if (inBattle) {
                answer = "I can't leave now.";
            } else {
                // Every exit leads to SuspiciousCave, even when the command names the forest.
                nextRoom = SuspiciousCave.getInstance();
                answer = Conf.CHANGE_ROOM;
            }
        } else if (command.contains("follow") || command.contains("path") || command.contains("torches")) {
            // torchesFollowed is set once the enemy is killed; until then each follow starts a new
            // battle with the same enemy object.
            if (!torchesFollowed) {
                answer = "The trail of torches end in a room. I enter the room and its full with fruits, mushrooms and plants. There are some altars with strange signs and some books are scattered around.There is a tall, thin figure, dressed in a black linen robe with a hood on his head with red trimming. He got aware of my presence, turned around and saw me.He started walking towards me...Well well well, what do we have here.. An uninvited guest I see. Unfortunately since you've seen my little lab, I can't let you live.I am deeply sorry, but I have to kill you. No need to fight back.";
                // A fresh BattleSystem per encounter, with the enemy handed to it.
                battle = new BattleSystem();
                battle.setEnemySlotOne(enemy);
                inBattle = true;
            } else {
                // Reached only after a win, since torchesFollowed is set nowhere else.
                answer = "There are no more torches, I am in the end of the path.";
            }
        } else {
            // Unmatched commands get the shared error text and start no room change.
            answer = Conf.errorMessage();
        }
        return answer;
    }

}
