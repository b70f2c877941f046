/*
 * A singleton cave room whose search command can reveal a secret door leading to DeeperCave.
 * searchCave tests the player's intelligence and sets the open-door quest trigger. roomOptions
 * lets the player through the door only after that trigger is set, and sets the enter-door trigger
 * that DeeperCave reads for its description. No battle happens here, so battleSystem is never
 * assigned and getBattleSystem returns null.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.Outside.SuspiciousCave;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.Outside.Forest;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

public class SuspiciousCave extends RoomPrototype {
    private static SuspiciousCave instance;
    private final String options = "I can go back to the forest or search the cave for clues.";
    private final String description = "I entered a dark moist cave, water drops are falling and you feel the cold air passing through your body. I end up in a dead end, not even bats seem to live here. What should I do? I should search the place.";
    private RoomPrototype nextRoom;
    private BattleSystem battleSystem;

    public static SuspiciousCave getInstance() {
        if (instance == null) {
            instance = new SuspiciousCave();
        }
        return instance;
    }

    /**
     * RoomId
     */
    @Override
    public int getRoomId() {
        return Conf.ROOM_SUSPICIOUS_CAVE;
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
        return battleSystem;
    }

    /**
     * @return String with description for the current room.
     */
    @Override
    public String describeRoom() {
        return description;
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

    // only an intelligent enough player spots the secret door
    private String searchCave() {
        // The test is strictly greater than 25: an intelligence of 25 fails and 26 finds the door.
        // A failed search changes nothing, so the player can search again later.
        if (Fauv.getInstance().getIntelligence() > 25) {
            // Only ever set to true here, so a later failing search does not hide the door again.
            Triggers.QUEST_MAGE_CAVE_OPEN_DOOR = true;
            return "I searched the cave, while looking carefully on the wall I saw a rock that was oddly in a different shape than the rest. I came closer and touched it. You could move it easily. I pushed it inside." +
                    "I heard a strange sound and suddenly some of the rocks in the other side of the cave moved and formed some kind of a door. I don't know if I can check it by my self or inform Erlin.";
        }
        return "I searched the cave, I can't see anything odd or strange. Maybe I am not intelligent enough to spot anything interest.";
    }

    /**
     * @param command String
     */
    @Override
    public String roomOptions(String command) {
        // Lowercasing first lets the keyword checks below match any casing; command must not be
        // null.
        command = command.toLowerCase();
        String answer;
        // Branch order decides overlaps: "go back inside the cave" contains "back", so it returns
        // to the forest instead of going through the door.
        if (command.contains("go") && (command.contains("city") || command.contains("back") || command.contains("forest"))) {
            nextRoom = Forest.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (command.contains("search") || command.contains("clues") || command.contains("look") || command.contains("examine") || command.contains("explore") || command.contains("inspect")) {
            // Search words win over the door branch, so "look for the door" searches instead of
            // entering.
            answer = searchCave();
        } else if (command.contains("go") && (command.contains("secret") || command.contains("door") || command.contains("deeper") || command.contains("cave") || command.contains("inside"))) {
            // The door can be used once a search has found it.
            if (Triggers.QUEST_MAGE_CAVE_OPEN_DOOR) {
                // Set before moving so DeeperCave shows its lit-torch description on arrival.
                Triggers.QUEST_MAGE_CAVE_ENTER_DOOR = true;
                nextRoom = DeeperCave.getInstance();
                answer = Conf.CHANGE_ROOM;
            } else {
                answer = "There is no door.";
            }
        } else {
            // Unmatched commands get the shared error text and leave nextRoom as it was, so no
            // room change follows.
            answer = Conf.errorMessage();
        }
        return answer;
    }

}
