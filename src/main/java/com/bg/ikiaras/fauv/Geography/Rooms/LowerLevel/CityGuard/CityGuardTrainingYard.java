/*
 * Models the training yard off the barracks main room as one lazily created shared room. Its
 * getters return a fixed id, option text, description and Android raw sound resource. roomOptions
 * reduces the lowercased command to three outcomes: a move back to the main room, signalled by
 * Conf.CHANGE_ROOM with the target stored for nextRoom(); a fixed reply from the trainer; or
 * Conf.errorMessage(). The trainer's reply is the same whether or not the player has joined the
 * guard.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityGuard;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

public class CityGuardTrainingYard extends RoomPrototype {

    private static CityGuardTrainingYard instance;
    /**
     * Null before the first matching go command; nextRoom() returns whatever was last stored here.
     */
    private RoomPrototype nextRoom;
    private String options = "I can go back to the Main Room, " +
            "or talk with Sergeant Trainer Jason.";
    private final String description = "As you open the door " +
            "the shouts become louder. You see soldiers training " +
            "their skills with bows shooting at targets made out of " +
            "wood and ropes.  There are soldiers in pairs, training with swords, " +
            "maces and shields. In the distance, small groups practice delicate moves with spears. " +
            "You see an athletic man with a noticeable " +
            "scar on his cheek. He seems to be the one in charge of the training. ";

    public CityGuardTrainingYard () {

    }

    /**
     * Builds the instance only on the first call, so every caller shares one room object and its
     * nextRoom.
     */
    public static CityGuardTrainingYard getInstance () {
        if (instance == null) {
            instance = new CityGuardTrainingYard();
        }
        return instance;
    }


    @Override
    public int getRoomId() {
        return Conf.ROOM_CITYGUARD_TRAINING_YARD;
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

        // The go check runs before talk, but "go talk to the trainer" names none of back, main or
        // room, so it falls through and gets the trainer's reply.
        if(inputLowerCase.contains("go") &&
                (inputLowerCase.contains("back") ||
                        inputLowerCase.contains("main") ||
                        inputLowerCase.contains("room"))) {
            nextRoom = CityGuardMainRoom.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (inputLowerCase.contains("talk")) {
            answer = "Are you a new Recruit? If not, I am sorry but I don't have time for you.";
        } else answer = Conf.errorMessage();

        return answer;
    }
}
