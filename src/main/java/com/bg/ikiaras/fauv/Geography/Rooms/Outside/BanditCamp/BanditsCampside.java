/*
 * A singleton game room for the bandit camp that answers typed commands, picks a description and
 * ambient sound by the current part of the day, and tells the caller which room comes next.
 * getInstance refreshes the static day state on every call, so describeRoom and getRoomSound use
 * the value read by the most recent getInstance. Talk commands go to the bandit leader's dialogue.
 * Go commands set nextRoom and return the shared change-room answer.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.Outside.BanditCamp;

import com.bg.ikiaras.fauv.Characters.NonHostile.HofeshBandidLeader;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Geography.Rooms.Outside.Forest;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Global.DayStatus;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

public class BanditsCampside extends RoomPrototype {

    private static final String dayDescription = "I reached the bandit camp, some people are here, creating clothes and armor. Others are preparing meal for the community. I should go talk with Hofesh.";
    private static final String nightDescription = "I reached the bandit camp, people sit around the fire talking to each other. I should go talk with Hofesh.";
    private static final String firstTimeDescription = "Hofesh lead me to a camp full of bandits. They have tents all around the place, well hidden with leaves and branches, it is hard to spot them.  In the center they have lighted a fire they sit around it talk and eat. When they saw Hofesh they all stood up and started talking to him. I should talk Hofesh and see what I will do next.";
    private static BanditsCampside instance;
    private static String description;
    private static String stateOfDay;
    /**
     * Cleared by the first describeRoom call, after which only the day or night text is returned.
     */
    private static boolean isFirstTime = true;
    /**
     * Set on the first talk command; until then any talk command opens the conversation and the
     * player's own words are not passed on.
     */
    private static boolean HANDSHAKE = false;
    private final String options = "I can talk to the bandit leader or go back to the forest.";
    private RoomPrototype nextRoom;

    public static BanditsCampside getInstance() {
        if (instance == null) {
            instance = new BanditsCampside();
        }
        // Runs on every call, not only on creation, so stateOfDay follows the clock each time the
        // room is fetched.
        updateStateOfDay();
        return instance;
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_BANDIT_CAMP;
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
     * @return String the description of the Room
     */
    @Override
    public String describeRoom() {
        //first time visit.
        if (isFirstTime) {
            // The first-visit text wins over day and night and appears once; e.g. a first visit at
            // night gets this text, and the next visit at night gets the night text.
            description = firstTimeDescription;
            isFirstTime = false;
        } else if (Conf.STATE_OF_DAY_NIGHT.equals(stateOfDay)) {
            description = nightDescription;
        } else {
            description = dayDescription;
        }
        return description;
    }

    @Override
    public int getRoomSound() {
        if (Conf.STATE_OF_DAY_NIGHT.equals(stateOfDay)) {
            return R.raw.soundeffectbanditcampnight;
        }

        return R.raw.soundeffectbanditcampday;
    }

    @Override
    public RoomPrototype nextRoom() {
        return nextRoom;
    }

    /**
     * @param command
     */
    @Override
    public String roomOptions(String command) {
        // Lowercasing first lets the keyword checks below match any casing; command must not be
        // null.
        command = command.toLowerCase();
        String answer;
        // Checked before the go branch, so a command such as "go talk to hofesh" is treated as
        // talking.
        if (command.contains("talk") || command.contains("bandit leader") || command.contains("hofesh")) {
            if (!HANDSHAKE) {
                answer = HofeshBandidLeader.getInstance().dialogue(Conf.INITIATE_CONVERSATION);
                HANDSHAKE = true;
            } else {
                answer = HofeshBandidLeader.getInstance().dialogue(command);
            }
        } else if (command.contains("go") && (command.contains("back") || command.contains("forest") || command.contains("city") || command.contains("castle"))) {
            // Every go keyword, city and castle included, leads to the forest; e.g. "go to the
            // castle" moves the player to Forest.
            nextRoom = Forest.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else {
            // A command matching neither branch gets the shared error text and leaves nextRoom as
            // it was.
            answer = Conf.errorMessage();
        }
        return answer;
    }

    private static void updateStateOfDay() {
        stateOfDay = DayStatus.getPartOfDate();
        if (stateOfDay != Conf.STATE_OF_DAY_NIGHT) {
            description = dayDescription;
        } else {
            description = nightDescription;
        }
    }

}
