/*
 * Models the guard quarters upstairs from the barracks main room, reached through one lazily
 * created shared instance. roomOptions recognises two kinds of command. A go command naming back,
 * main or room stores the main room in nextRoom and returns Conf.CHANGE_ROOM. Any command
 * containing talk gets a fixed guard reply, and everything else gets Conf.errorMessage().
 */
package com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityGuard;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

public class CityGuardQuarters extends RoomPrototype {

    private static CityGuardQuarters instance;
    /**
     * Stays null until the first matching go command, then keeps pointing at the main room.
     */
    private RoomPrototype nextRoom;
    private String options = "I can go back to the Main Room, " +
            "or sleep in my personal quarters.";
    private final String description = "As you climb up the stairs " +
            "you find yourself in the Guard Quarters. " +
            "You see a long corridor with room doors symmetrically " +
            "placed against eachother. The fire of the torches on the " +
            "walls burn bright. There is only one guard patrolling the corridor. ";

    public CityGuardQuarters () {

    }

    /**
     * Returns the same lazily built instance on every call, so nextRoom persists across visits.
     */
    public static CityGuardQuarters getInstance () {
        if (instance == null) {
            instance = new CityGuardQuarters();
        }
        return instance;
    }


    @Override
    public int getRoomId() {
        return Conf.ROOM_CITYGUARD_QUARTERS;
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
        inputLowerCase = command.toLowerCase();

        // Because these are substring tests, "go to my room" also matches through "room" and leads
        // back to the main room.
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
