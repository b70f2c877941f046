/*
 * Models the guard dungeon as a text-adventure room reached through one lazily created shared
 * instance. The getters return its fixed id, option text, description and sound resource. Each
 * player command goes to roomOptions, which either returns a fixed reply or stores a destination
 * in nextRoom and returns Conf.CHANGE_ROOM, so the new room can then be fetched through
 * nextRoom().
 */
package com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityGuard;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

public class CityGuardDungeon extends RoomPrototype {

    private static CityGuardDungeon instance;
    /**
     * Null until a go-back command matches; after that it keeps the main room even when later
     * commands fail.
     */
    private RoomPrototype nextRoom;
    private String options = "I can go back to the Main Room, " +
            "or talk with Warden Anrod.";
    private final String description = "As you walk down the stairs " +
            "you find yourself in the Guard Dungeon. A dark and moist " +
            "stone built corridor with a few torches lighting it. " +
            "Looking left and right you see rusty prison cell doors. There are three " +
            "guards periodically patrolling the place. At the end of the corridor is " +
            "a tall, scary heavy armored man. He must be in charge of this place.";

    public CityGuardDungeon () {

    }

    /**
     * Creates the single instance on the first call and returns that same object afterwards, so
     * nextRoom survives leaving and re-entering the room.
     */
    public static CityGuardDungeon getInstance () {
        if (instance == null) {
            instance = new CityGuardDungeon();
        }
        return instance;
    }


    @Override
    public int getRoomId() {
        return Conf.ROOM_CITYGUARD_DUNGEON;
    }

    @Override
    public String possibleOptions() {
        return options;
    }

    @Override
    public BattleSystem getBattleSystem() {
        return null;
    }

    @Override
    public String describeRoom() {
        return description;
    }

    @Override
    public int getRoomSound() {
        return R.raw.soundeffectcandlefire;
    }

    @Override
    public RoomPrototype nextRoom() {
        return nextRoom;
    }

    @Override
    public String roomOptions(String command) {
        String answer, inputLowerCase;
        // Lowercasing first makes matching case-insensitive; a null command would throw
        // NullPointerException here.
        inputLowerCase = command.toLowerCase();

        if(inputLowerCase.contains("go") &&
                (inputLowerCase.contains("back") ||
                        inputLowerCase.contains("main") ||
                        inputLowerCase.contains("room"))) {
            nextRoom = CityGuardMainRoom.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (inputLowerCase.contains("talk")) {
            answer = "You have no business here. Leave before I lock you in one of these cells.";
        } else answer = Conf.errorMessage();

        return answer;
    }
}
