/*
 * Models the castle gate as one lazily created room. Its text commands either start the guard
 * conversation, move the player into the city once that talk has happened, or send the player back
 * to the forest. getInstance refreshes the shared part-of-day value on every call, and
 * getRoomSound reads it to choose the night or day sound. roomOptions stores the chosen
 * destination in nextRoom and answers Conf.CHANGE_ROOM, and nextRoom() then hands that room out.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.Outside;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityLevelOne;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Global.DayStatus;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

public class CastleDoor extends RoomPrototype {

    private static CastleDoor instance;
    /**
     * Static so that getInstance can refresh it before any instance method reads it; only
     * getRoomSound uses it.
     */
    private static String stateOfDay;

    private final String description = "A huge castle lies in front of me, the buildings seem to get higher as you get to the center, with the higher building being in the center. It seems like the royal house is there. The solid iron door that protects the castle has two guards in front of it.";

    private final String options = "";

    private RoomPrototype nextRoom;
    /**
     * Kept on the single shared instance and never reset in this class, so once set the guard
     * speech is not offered here again.
     */
    private boolean talkToGuard = false;
    private Triggers triggers = new Triggers();

    public CastleDoor() {
    }

    public static CastleDoor getInstance() {
        // If there is no instance available... create new one
        if (null == instance) {
            instance = new CastleDoor();
        }

        // Runs on every fetch, not only at creation, so the sound follows the part of day at the
        // latest fetch.
        updateStateOfDay();

        return instance;
    }

    private static void updateStateOfDay() {
        stateOfDay = DayStatus.getPartOfDate();
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_CASTLEDOOR;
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
        // Check what is the status of day
        if (stateOfDay == Conf.STATE_OF_DAY_NIGHT) {
            // Play night sound
            return R.raw.soundeffectcreepyforrest;
        } else {
            // Just play day sound
            return R.raw.soundeffectforest;
        }
    }

    @Override
    public RoomPrototype nextRoom() {
        return nextRoom;
    }

    private String guardInteraction () {
        String answer;
        // Picks the long first-meeting speech while the shared first-see flag is set, and the
        // short greeting otherwise.
        if (Triggers.CASTLE_GUARDS_FIRST_SEE) {
            answer = "Hello, citizen. I haven't seen you before. You seem like a guy " +
                    "that could lend us a hand. I will let you in, but you should " +
                    "visit the guard, we need more soldiers. Don't make me regret letting you in.";
            triggers.setCastleGuardsFirstSee(false);
        } else {
            answer = "I used to be a traveler like you, welcome back citizen. Come inside.";
        }
        return answer;
    }

    @Override
    public String roomOptions(String command) {
        String answer, lowerCaseCommand = command.toLowerCase();

        // The guards have to be talked to once before the way inside opens
        if ((lowerCaseCommand.contains("inside") || lowerCaseCommand.contains("city") ||
                lowerCaseCommand.contains("castle") || lowerCaseCommand.contains("enter")
                || lowerCaseCommand.contains("talk") && lowerCaseCommand.contains("guard")) && !talkToGuard) {
            answer = guardInteraction();
            talkToGuard = true;
        } else if ((lowerCaseCommand.contains("inside") || lowerCaseCommand.contains("city") ||
                lowerCaseCommand.contains("castle") || lowerCaseCommand.contains("enter"))
                && talkToGuard) {
            // Reached only after the guards have spoken. For example, "enter castle" first gives
            // the guard speech, and the same command a second time gives Conf.CHANGE_ROOM into the
            // city. After that, "talk guard" matches no entry word and falls through to the forest
            // test or the error message.
            nextRoom = CityLevelOne.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (lowerCaseCommand.contains("forest")) {
            // Checked after the entry tests, so "enter forest" before the guards have spoken gives
            // the guard speech rather than leaving.
            nextRoom = Forest.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else {
            answer = Conf.errorMessage();
        }

        return answer;
    }
}
