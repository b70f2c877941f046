/*
 * Serves as the city hub: keywords are mapped to the singletons of the neighbouring rooms, and the
 * part of day picks the text and sound. The part of day is copied from DayStatus into a static
 * field each time getInstance runs. So describeRoom and getRoomSound reflect the time of the
 * latest lookup, not the moment they are called. describeRoom also writes
 * Triggers.MEET_BANDITS_TO_JOIN, which the bandit test checks after a night visit.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.ArenaArea.ArenaEntry;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityGuard.CityGuardMainRoom;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.Library.LibraryMainRoom;
import com.bg.ikiaras.fauv.Geography.Rooms.Outside.CastleDoor;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Global.DayStatus;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

/**
 * The city square inside the castle walls; it leads to the inn, the blacksmith shop, the arena,
 * the library, the city guard barracks and back out to the castle door.
 */
public class CityLevelOne extends RoomPrototype {

    private static CityLevelOne instance;
    /**
     * Null until the first getInstance. Because equals is called on the night constant, a null
     * value counts as day for both text and sound.
     */
    private static String stateOfDay;

    private final String description = "I am in the city. Merchants shout their prices and people walk " +
            "up and down the streets. There is an inn, a blacksmith shop and the huge walls of the arena. " +
            "Further down I see the library and the city guard barracks.";
    private final String nightDescription = "I am in the city. It is night, the streets are empty and only " +
            "the lights of the inn are still on. In a dark corner a shady looking figure is watching me. " +
            "He nods at me and walks away towards the forest.";
    private final String options = "I can go to the inn, the blacksmith shop, the arena, the library " +
            "or the city guard barracks, or go back out to the castle door.";

    /**
     * Null until roomOptions accepts a move; it keeps the last target afterwards.
     */
    private RoomPrototype nextRoom;

    public CityLevelOne() {
    }

    /**
     * Refreshes the part of day on each lookup, as the castle door does.
     */
    public static CityLevelOne getInstance() {
        if (null == instance) {
            instance = new CityLevelOne();
        }
        // Runs on every lookup, not only on creation, so the part of day is current whenever
        // another room sends the player here.
        updateStateOfDay();
        return instance;
    }

    private static void updateStateOfDay() {
        stateOfDay = DayStatus.getPartOfDate();
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_CITYONE;
    }

    @Override
    public String possibleOptions() {
        return options;
    }

    @Override
    public BattleSystem getBattleSystem() {
        return null;
    }

    /**
     * At night, until the player has joined the bandits, the shady looking figure is seen here, and
     * that sets up the bandit meeting in the forest.
     */
    @Override
    public String describeRoom() {
        // Once BANDITS_JOINED is true, the regular description is shown even at night.
        if (Conf.STATE_OF_DAY_NIGHT.equals(stateOfDay) && !Triggers.BANDITS_JOINED) {
            // Set each time the night text is shown; nothing in this class clears it.
            Triggers.MEET_BANDITS_TO_JOIN = true;
            return nightDescription;
        }
        return description;
    }

    @Override
    public int getRoomSound() {
        // The sound depends only on the part of day, not on the bandit triggers.
        if (Conf.STATE_OF_DAY_NIGHT.equals(stateOfDay)) {
            return R.raw.soundeffectbanditcampnight;
        }
        return R.raw.soundeffectbanditcampday;
    }

    @Override
    public RoomPrototype nextRoom() {
        return nextRoom;
    }

    @Override
    public String roomOptions(String command) {
        String answer, lowerCaseCommand = command.toLowerCase();

        // Tests run top to bottom, the first match wins, and each keyword is matched as a
        // substring. So "talk to the guard at the castle door" goes to the barracks, and "go out
        // to the castle door" reaches the last branch.
        if (lowerCaseCommand.contains("inn") || lowerCaseCommand.contains("tavern")) {
            nextRoom = InnLowClass.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (lowerCaseCommand.contains("blacksmith") || lowerCaseCommand.contains("shop")) {
            nextRoom = BlacksmithShop.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (lowerCaseCommand.contains("arena")) {
            nextRoom = ArenaEntry.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (lowerCaseCommand.contains("library")) {
            nextRoom = LibraryMainRoom.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (lowerCaseCommand.contains("guard") || lowerCaseCommand.contains("barracks")) {
            nextRoom = CityGuardMainRoom.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (lowerCaseCommand.contains("castle") || lowerCaseCommand.contains("door")
                || lowerCaseCommand.contains("out") || lowerCaseCommand.contains("forest")) {
            nextRoom = CastleDoor.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else {
            // Any command that matches no keyword gets the shared error text.
            answer = Conf.errorMessage();
        }
        return answer;
    }
}
