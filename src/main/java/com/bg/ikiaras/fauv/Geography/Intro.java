/*
 * Opening room where the player chooses what kind of character to guide. roomOptions lowercases
 * the command and checks the shared Fauv singleton. While Fauv is not initialised, a keyword picks
 * the stats to initialise it with. Once Fauv reports itself initialised, every command returns the
 * Conf.CHANGE_ROOM signal, and nextRoom always gives the Forest singleton.
 */
package com.bg.ikiaras.fauv.Geography;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Geography.Rooms.Outside.Forest;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

public class Intro extends RoomPrototype {
    private Fauv mainCharacter;
    private RoomPrototype nextRoom;
    private static Intro intro;
    private String description = "Welcome to the world of whispers. You are now a whisperer, a demon or an angel stuck" +
            " in the mind of a human.. Guiding them to good or evil. Now I see some human with potential.." +
            " one seems strong, the other seems smart and the last one seems quick.. Which one do you pick?";

    // Singleton
    public static Intro getInstance() {
        // The instance is created lazily on the first call, and every later call returns that same
        // object.
        if (intro == null) {
            intro = new Intro();
        }
        return intro;
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_INTRO;
    }

    @Override
    public String possibleOptions() {
        return "The question was simple. Strong, smart or quick?";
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
        return R.raw.soundeffectlightspeed;
    }

    @Override
    public RoomPrototype nextRoom() {
        // The Forest singleton is returned whatever type was picked, so the choice only affects
        // the stats given to Fauv.
        return Forest.getInstance();

    }

    @Override
    public String roomOptions(String command) {
        // Lowercasing makes matching case-insensitive, so "STRONG" and "Strong" both match
        // "strong".
        command = command.toLowerCase();
        String answer = "";
        mainCharacter = Fauv.getInstance();
        if (mainCharacter.isInitialised() != true) {
            // The success text is set before the keyword checks and is overwritten only by the
            // final else branch, when no keyword matched.
            answer = "Good choice.. Erase his memory and make him anew. Whatever you say he" +
                        " will obey, I guess, and whatever he hears and thinks, you will hear through his mind. Good luck" +
                        " and don't have too much fun. Let him hear your voice for the first time.";
            // Checks run in order, so "strong and smart" picks strong; "quick" and "fast" both map
            // to the "fast" stat set.
            if (command.contains("strong")) {
                mainCharacter.initialiseStats("strong");
            } else if (command.contains("smart")) {
                mainCharacter.initialiseStats("smart");
            } else if (command.contains("quick") || command.contains("fast")) {
                mainCharacter.initialiseStats("fast");
            } else {
                answer = "The question was simple. Strong, smart or quick?";
            }
        } else if (mainCharacter.isInitialised() == true) {
            // After initialisation, any command, even an empty one, gives CHANGE_ROOM.
            answer = Conf.CHANGE_ROOM;
        }
        return answer;
    }
}
