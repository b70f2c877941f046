/*
 * Routes commands in the lower city inn. Talk words go to the innkeeper's singleton dialogue,
 * listening words give a fixed line, and leaving words send the player back to the city. The
 * static HANDSHAKE flag makes the first talk open the conversation, and later talks pass the
 * lowercased command on.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel;

import com.bg.ikiaras.fauv.Characters.NonHostile.SaltyInnKeeper;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

/**
 * The inn of the lower city, where the innkeeper tells what goes on in the city.
 */
public class InnLowClass extends RoomPrototype {

    private static InnLowClass instance;
    /**
     * Static, so only the first talk opens the innkeeper's dialogue with "initiatedialogue"; later
     * talks pass the command itself.
     */
    private static boolean HANDSHAKE = false;
    private final String description = "I entered the inn. It is warm and loud, a bard is playing his lute " +
            "and people are drinking around wooden tables. The innkeeper is cleaning a mug behind the bar.";
    private final String options = Conf.ROOM_HELP_INNLOWCLASS;
    /**
     * Null until a leaving command is accepted; it only ever points to the city.
     */
    private RoomPrototype nextRoom;

    public static InnLowClass getInstance() {
        if (instance == null) {
            instance = new InnLowClass();
        }
        return instance;
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_INNLOWCLASS;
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
        String answer, cmd = command.toLowerCase();

        // Talking is tested first, so "talk to the innkeeper and go out" stays and talks.
        if (cmd.contains("talk") || cmd.contains("innkeeper")) {
            // Whatever the first talk asks, it only opens the conversation. From the second one
            // on, the command reaches the innkeeper.
            if (!HANDSHAKE) {
                answer = SaltyInnKeeper.getInstance().dialogue(Conf.INITIATE_CONVERSATION);
                HANDSHAKE = true;
            } else {
                answer = SaltyInnKeeper.getInstance().dialogue(cmd);
            }
        } else if (cmd.contains("music") || cmd.contains("listen")) {
            // Listening changes no state and keeps the player in the inn.
            answer = "I sat down for a while and listened to the bard. The songs are about old heroes of the arena.";
        } else if (cmd.contains("back") || cmd.contains("city") || cmd.contains("out") || cmd.contains("leave")) {
            // Leaving words are matched as substrings, like the talk words.
            nextRoom = CityLevelOne.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else {
            // Any command that matches no keyword gets the shared error text.
            answer = Conf.errorMessage();
        }
        return answer;
    }
}
