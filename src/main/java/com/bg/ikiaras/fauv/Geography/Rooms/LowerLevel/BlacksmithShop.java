/*
 * Routes commands in the blacksmith shop. Leaving words send the player back to the city. Talk,
 * buy and sell words go to the blacksmith's singleton dialogue. The static HANDSHAKE flag makes
 * the first such call open the conversation, and later calls pass the lowercased command
 * unchanged.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel;

import com.bg.ikiaras.fauv.Characters.NonHostile.JackBlacksmith;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

/**
 * Jack's shop in the lower city.
 */
public class BlacksmithShop extends RoomPrototype {

    private static BlacksmithShop instance;
    /**
     * Static, so only the first talk opens Jack's dialogue with "initiatedialogue"; later talks
     * pass the command itself.
     */
    private static boolean HANDSHAKE = false;
    private final String description = "I entered the blacksmith shop. The heat of the forge hits my face " +
            "and the sound of the hammer fills the room. Jack the Blacksmith is working on a blade.";
    private final String options = "I can talk to Jack the Blacksmith or go back to the city.";
    /**
     * Null until a leaving command is accepted; it only ever points to the city.
     */
    private RoomPrototype nextRoom;

    public static BlacksmithShop getInstance() {
        if (instance == null) {
            instance = new BlacksmithShop();
        }
        return instance;
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_BLACKSMITH;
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
        return R.raw.soundeffectblacksmith;
    }

    @Override
    public RoomPrototype nextRoom() {
        return nextRoom;
    }

    @Override
    public String roomOptions(String command) {
        String answer, cmd = command.toLowerCase();

        // Leaving words are tested first and matched as substrings, so "go back and talk to jack"
        // leaves for the city instead of talking.
        if (cmd.contains("back") || cmd.contains("city") || cmd.contains("out") || cmd.contains("leave")) {
            nextRoom = CityLevelOne.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (cmd.contains("talk") || cmd.contains("jack") || cmd.contains("buy") || cmd.contains("sell")) {
            // Whatever the first buy, sell or talk command asks, it only opens the conversation.
            // From the second one on, the command reaches the blacksmith.
            if (!HANDSHAKE) {
                answer = JackBlacksmith.getInstance().dialogue(Conf.INITIATE_CONVERSATION);
                HANDSHAKE = true;
            } else {
                answer = JackBlacksmith.getInstance().dialogue(cmd);
            }
        } else {
            // Any command that matches no keyword gets the shared error text.
            answer = Conf.errorMessage();
        }
        return answer;
    }
}
