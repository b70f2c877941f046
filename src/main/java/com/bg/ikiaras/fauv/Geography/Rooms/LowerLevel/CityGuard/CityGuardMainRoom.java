/*
 * Models the guard barracks entry room, the hub linking the city to the warehouse, dungeon,
 * quarters and training yard. roomOptions tests substrings of the lowercased command in a fixed
 * order. A move stores the chosen room in nextRoom and returns Conf.CHANGE_ROOM; talk and join
 * commands are answered through talking and joinCityGuard. Joining takes two steps: the local
 * talked flag records that the soldier was addressed, and only then does a join command set the
 * shared Triggers.ENTERED_CITY_GUARD flag, which also changes what talking replies.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityGuard;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityLevelOne;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

public class CityGuardMainRoom extends RoomPrototype {

    private static CityGuardMainRoom instance;
    private RoomPrototype nextRoom;
    private String options =
            "I can go back to the city, or talk with a guard to join the guard.";
    private final String description = "I enter the city guard barracks main room. " +
            "Its a building made of stone there are some torches on the wall that " +
            "light the room. There are guards all over the place, you can hear people " +
            "shouting through a door that leads to the yard. They are probably training now. " +
            " There is also a door on the right side of the room with an old wooden sign that says " +
            "'Warehouse'. On the left side of the room there is a spiral staircase leading to the " +
            "above floor or the floor below. There is a soldier in the entry point in front of " +
            "me. I should talk to him.";
    /**
     * Set by every call to talking and never reset in this class, so once the player has spoken
     * here a later join command can complete.
     */
    private boolean talked = false;

    public CityGuardMainRoom () {

    }

    /**
     * Lazily creates the one shared instance, so talked and nextRoom persist between visits.
     */
    public static CityGuardMainRoom getInstance() {
        if(instance == null) {
            instance = new CityGuardMainRoom();
        }
        return instance;
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_CITYGUARD_MAIN;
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

    /**
     * Picks the greeting by whether the player has already joined, and marks the soldier as spoken
     * to so that a following join is accepted.
     */
    private String talking () {
        String answer;
        if (!Triggers.ENTERED_CITY_GUARD) {
            answer = "Hello citizen, if you are not here to enter the guard, please don't bother me.";
        } else {
            answer = "I don't have time for chatting soldier. Talk to your sergeant instead.";
        }
        talked = true;
        return answer;
    }

    /**
     * Sets the join trigger on Triggers rather than on this instance; afterwards talking gives the
     * busy-soldier reply and join gives the already-a-guard reply.
     */
    private String joinCityGuard () {
        String answer;
        Triggers.ENTERED_CITY_GUARD = true;
        answer = "I am happy to hear that soldier, now you see that door over there? It's " +
                "the training yard. You will find Sergeant Jason the Trainer. You will talk " +
                "with him from now on.";
        return answer;
    }

    @Override
    public String roomOptions(String command) {
        String answer, inputLowerCase;
        inputLowerCase = command.toLowerCase();

        // Branch order matters because only the first match wins. For example, "go back through
        // the door" goes to the city, not the warehouse. A door to the yard or the training leads
        // there, and stairs lead down unless the phrase says "up".
        if(inputLowerCase.contains("go") &&
                (inputLowerCase.contains("back") ||
                        inputLowerCase.contains("city") ||
                        inputLowerCase.contains("outside"))) {
            nextRoom = CityLevelOne.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (inputLowerCase.contains("go") &&
                (inputLowerCase.contains("warehouse") ||
                        inputLowerCase.contains("right") ||
                        (inputLowerCase.contains("door") && !inputLowerCase.contains("yard") && !inputLowerCase.contains("train")))) {
            nextRoom = CityGuardWarehouse.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (inputLowerCase.contains("go") &&
                (inputLowerCase.contains("dungeon") ||
                        inputLowerCase.contains("down") ||
                        (inputLowerCase.contains("stairs") && !inputLowerCase.contains("up")))) {
            nextRoom = CityGuardDungeon.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (inputLowerCase.contains("go") &&
                (inputLowerCase.contains("quarters") ||
                        inputLowerCase.contains("up") ||
                        inputLowerCase.contains("stairs") ||
                        inputLowerCase.contains("climb"))) {
            nextRoom = CityGuardQuarters.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (inputLowerCase.contains("go") &&
                (inputLowerCase.contains("training") ||
                        inputLowerCase.contains("yard") ||
                        inputLowerCase.contains("train"))) {
            nextRoom = CityGuardTrainingYard.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (inputLowerCase.contains("talk")) {
            answer = talking();
        } else if (inputLowerCase.contains("join") && talked &&
                !Triggers.ENTERED_CITY_GUARD) {
            answer = joinCityGuard();
        } else if (inputLowerCase.contains("join") && !talked) {
            answer = talking();
        } else if (inputLowerCase.contains("join") && Triggers.ENTERED_CITY_GUARD) {
            answer = "I am already a city guard soldier.";
        } else answer = Conf.errorMessage();

        return answer;
    }
}
