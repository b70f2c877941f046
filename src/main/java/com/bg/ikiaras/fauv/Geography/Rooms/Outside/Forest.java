/*
 * Runs the forest hub. getInstance refreshes the shared part-of-day value and swaps the static
 * description between the day and night text, and getRoomSound uses the same value for its sound.
 * roomOptions routes commands to the castle gate, the bandit camp or the deeper forest, and it
 * drives a yes/no conversation with the bandit leader. After the branch is chosen, a night-time
 * check can replace the answer with the leader's recruitment speech and set talkingWithHofesh.
 * While that is set, leaving for the castle is refused until the player says no or follows him.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.Outside;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.Outside.BanditCamp.BanditsCampside;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Global.DayStatus;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

public class Forest extends RoomPrototype {

    private static Forest forest;
    private static String dayDescription = "I am in the forest. The sun is shinning " +
            "through the tall trees and plants that there are everywhere, birds " +
            "are flying around and animals are wandering around.";
    private static String nightDescription = "I am in the forest. It is now night, " +
            "the forest doesn't seem as same as before I can hear the movement " +
            "of predators all around this forest. I should be careful.";
    /**
     * Static and rewritten on each getInstance call, so it reflects the part of day at the last
     * fetch rather than at display time.
     */
    private static String description;

    private static String stateOfDay;

    private RoomPrototype nextRoom;

    /**
     * Returned by describeRoom in place of the day or night text while the after-intro trigger
     * reports true.
     */
    private String afterIntroDescription = "Who am I? Where am I? What is this place? " +
            "Trees, plants and birds..Is this a forest?. I see a castle, I should head there.";

    private final String options = "I can go to the city, or go deeper in the forest.";

    private Triggers triggers = new Triggers();

    /**
     * Set by the night meeting. While true, the castle exits are refused and yes, no and follow
     * get answers.
     */
    private boolean talkingWithHofesh = false;

    public Forest () {
    }

    public static Forest getInstance() {
        // If there is no instance available... create new one
        if (null == forest) {
            forest = new Forest();
        }

        updateStateOfDay();

        return forest;
    }

    private static void updateStateOfDay () {
        stateOfDay = DayStatus.getPartOfDate();
        if (stateOfDay != Conf.STATE_OF_DAY_NIGHT) {
            description = dayDescription;
        } else {
            description = nightDescription;
        }
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_FOREST;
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
        String answer;
        if (triggers.isAfterIntro()) {
            answer = afterIntroDescription;
        } else {
            answer = description;
        }
        return answer;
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

    @Override
    public String roomOptions(String command) {
        String answer, lowerCaseCommand = command.toLowerCase();

        // "castle", "door" and "city" all leave, except mid-conversation.
        if ((lowerCaseCommand.contains("castle") || lowerCaseCommand.contains("door") ||
                lowerCaseCommand.contains("city")) && !talkingWithHofesh) {
            nextRoom = CastleDoor.getInstance();
            // describeRoom reads this flag through isAfterIntro, so this call decides whether the
            // intro text still shows.
            triggers.setAfterIntro(false);
            answer = Conf.CHANGE_ROOM;
        } else if (lowerCaseCommand.contains("castle") || lowerCaseCommand.contains("door") ||
                lowerCaseCommand.contains("city") && talkingWithHofesh) {
            // Reached only while talking, because the first branch takes these words otherwise.
            answer = "I can't leave now.";
        } else if ((lowerCaseCommand.contains("bandit") ||
                lowerCaseCommand.contains("camp")) && Triggers.BANDITS_JOINED) {
            // The camp opens by name only after the player agreed to join; before that, the next
            // branch answers.
            nextRoom = BanditsCampside.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if ((lowerCaseCommand.contains("bandit") ||
                lowerCaseCommand.contains("camp")) && !Triggers.BANDITS_JOINED) {
            answer = "I don't know how to get there.";
        } else if (talkingWithHofesh && lowerCaseCommand.contains("yes")) {
            // The yes test comes before no, so a reply containing both counts as yes.
            // talkingWithHofesh stays true here, so the player can still follow.
            answer = "That is what I wanted to hear.. I think its time to hear my name. " +
                    "I am Hofesh the Bandit Leader, you can call me the Bandit Leader. " +
                    "We shouldn't stay here any longer though, come follow me";
            Triggers.BANDITS_JOINED = true;
        } else if (talkingWithHofesh && lowerCaseCommand.contains("no")) {
            // contains("no") also matches words such as "not" or "know", so such replies during
            // the talk count as a refusal.
            answer = "Mmmm. What a disappointment. We may meet again and I hope the next " +
                    "time you will have change your mind... The shady looking figure " +
                    "turn around and got lost inside the forest.";
            Triggers.BANDITS_TO_JOIN_REFUSED = true;
            Triggers.MEET_BANDITS_TO_JOIN = false;
            talkingWithHofesh = false;
        } else if (talkingWithHofesh && lowerCaseCommand.contains("follow")) {
            // Clearing both the meeting trigger and the talk state here keeps the night check
            // below from firing once the player has gone.
            Triggers.MEET_BANDITS_TO_JOIN = false;
            talkingWithHofesh = false;
            nextRoom = BanditsCampside.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (lowerCaseCommand.contains("deep") || lowerCaseCommand.contains("forest")) {
            // Tested after the conversation branches but without checking talkingWithHofesh, so
            // "forest" still moves on during the talk.
            nextRoom = DeeperForest.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else {
            answer = Conf.errorMessage();
        }

        // At night the bandit leader interrupts whatever was chosen
        if (Triggers.MEET_BANDITS_TO_JOIN && Conf.STATE_OF_DAY_NIGHT.equals(stateOfDay) && !talkingWithHofesh) {
            // Runs after the branch choice and replaces its answer, even Conf.CHANGE_ROOM, while
            // nextRoom keeps whatever that branch set. stateOfDay here is the value from the last
            // getInstance call.
            answer = "I felt a hand behind me, touching my right arm. " +
                    "I turned around and saw the shady looking figure I saw in the city " +
                    "he started talking... I was sure you would show up. I could see it in your eyes. " +
                    "Don't be afraid I will not poison you this time. " +
                    "We are a group living and working in the gap between legal and illegal. " +
                    "We do what is ethical but illegal through the mind of their king. " +
                    "We don't kill innocents but we may deep our hands in blood. " +
                    "Our sole purpose is to throw this king and change the political system." +
                    " to one that works toward its citizens. " +
                    "So I will give a simple question and I want a simple answer. " +
                    "Do you want to join us? Yes? or No?";
            // Blocks repeating the speech while the player answers; "no" or following him ends the
            // meeting, and only the figure seen in the city again brings it back.
            talkingWithHofesh = true;
        }
        return answer;
    }

}
