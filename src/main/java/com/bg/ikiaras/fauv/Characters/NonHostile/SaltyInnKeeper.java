/*
 * Answers the tavern innkeeper's dialogue through one lazily created shared instance. dialogue
 * lowercases the command and checks, in order, the opener, information words, job or quest words,
 * and otherwise returns the error message. handShake shows a first-visit greeting and clears
 * SALTY_INNKEEPER_FIRST_SEE through a Triggers instance setter. information varies with
 * ARENA_PARTICIPANT, and quest is a fixed bounty hint.
 */
package com.bg.ikiaras.fauv.Characters.NonHostile;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;

/**
 * Dialog for the innkeeper, takes place in the tavern
 */
public class SaltyInnKeeper extends CharacterPrototypeNonHostile {

    private static SaltyInnKeeper saltyInnKeeper;
    private Triggers triggers;

    public SaltyInnKeeper() {
        this.triggers = new Triggers();
    }

    public static SaltyInnKeeper getInstance() {
        if (saltyInnKeeper == null) {
            saltyInnKeeper = new SaltyInnKeeper();
        }
        return saltyInnKeeper;
    }

    @Override
    public String handShake() {
        String answer;

        if (Triggers.SALTY_INNKEEPER_FIRST_SEE) {

            answer = "Hello traveler, I haven't seen you before. " +
                    "and I am well known about remembering faces.. Here " +
                    "take a seat, the first round is on me.";
            // The welcome back appears only if this setter clears the static flag read above.
            triggers.setSaltyInnkeeperFirstSee(false);
        } else
            answer = "Welcome back, how can I help you?";

        return answer;
    }

    //Information about the world, depends on whether the player joined the arena
    private String information() {
        String answer;
        // Before the player joins the arena the reply points to it; afterwards it gives the bandit
        // rumors.
        if (!Triggers.ARENA_PARTICIPANT) {
            answer = "You seem like a strong lad, you could join the arena for some easy coins.";
        } else {
            answer = "You have to be careful when wondering in the night. There are rumors of a group of bandits lurking the streets.";
        }


        return answer;
    }

    private String quest() {
        return "There is a bounty for the head of the bandit leader. I don't know if you are foolish enough to try to find them.";
    }


    @Override
    public String dialogue(String command) {
        String answer;
        String s = command.toLowerCase();

        if (s.contains(Conf.INITIATE_CONVERSATION)) {
            answer = handShake();
        } else if (s.contains("info") || s.contains("information") || s.contains("know")) {
            answer = information();
        } else if (s.contains("job") || s.contains("quest")) {
            answer = quest();
        }

        //errorMessage
        else {
            answer = Conf.errorMessage();
        }

        return answer;
    }

}
