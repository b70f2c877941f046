/*
 * Models the barracks warehouse as one lazily created shared room whose getters return a fixed id,
 * option text, description and sound resource. roomOptions matches substrings of the lowercased
 * command. A go command with back, main or room stores the main room for nextRoom() and returns
 * Conf.CHANGE_ROOM, any talk gets the keeper's fixed refusal, and anything else gets
 * Conf.errorMessage(). Apart from the stored destination, the reply depends on nothing but the
 * command itself.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityGuard;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

public class CityGuardWarehouse extends RoomPrototype {

    private static CityGuardWarehouse instance;
    /**
     * Holds the last destination chosen by roomOptions; it is not cleared when a later command
     * fails, so nextRoom() can still return the main room afterwards.
     */
    private RoomPrototype nextRoom;
    private String options = "I can go back to the Main Room, " +
            "or talk with Warehouse Keeper Rodney.";
    private final String description = "I enter the Guard " +
            "Barracks Warehouse. Its a relatively dark " +
            "room with large iron bars forming a wall " +
            "across the room. There are two guards near the door looking " +
            "bored. Behind the bars you see wooden crates, " +
            "large sacks and weapon racks. In front of you is a grumpy old " +
            "man sitting in a desk, checking a big pile of books, " +
            "while writing in a parchment. ";

    public CityGuardWarehouse () {

    }

    public static CityGuardWarehouse getInstance () {
        if (instance == null) {
            instance = new CityGuardWarehouse();
        }
        return instance;
    }


    @Override
    public int getRoomId() {
        return Conf.ROOM_CITYGUARD_WAREHOUSE;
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
        // toLowerCase makes "Go Back" and "go back" equal; the command must be non-null or this
        // throws NullPointerException.
        inputLowerCase = command.toLowerCase();

        if(inputLowerCase.contains("go") &&
                (inputLowerCase.contains("back") ||
                        inputLowerCase.contains("main") ||
                        inputLowerCase.contains("room"))) {
            nextRoom = CityGuardMainRoom.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (inputLowerCase.contains("talk")) {
            answer = "And who might you be? Well I whoever you are I do not have time for you." +
                    "Please leave me.";
        } else answer = Conf.errorMessage();

        return answer;
    }
}
