/*
 * Handles the arena trainer's dialogue through one lazily created shared instance. dialogue
 * lowercases the command and checks it in order for the opener, "battle" or "fight", "wins" and
 * "rest", otherwise returning the common error message. handShake gives a sword on the first
 * meeting and clears the first-meeting trigger through a Triggers instance setter. The fight and
 * wins replies only read ARENA_FIRST_BATTLE and ARENA_BATTLES_WON, which this class does not
 * change.
 */
package com.bg.ikiaras.fauv.Characters.NonHostile;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Items.Weapons.ArenaFirstSword;

/**
 * The gladiator trainer gives you the opportunity to fight enemies in the arena.
 */
public class MarkTheGladiatorTrainer extends CharacterPrototypeNonHostile {

    private static MarkTheGladiatorTrainer instance;
    private Triggers triggers;

    public MarkTheGladiatorTrainer() {
        triggers = new Triggers();
    }

    public static MarkTheGladiatorTrainer getInstance() {
        if (instance == null) {
            instance = new MarkTheGladiatorTrainer();
        }
        return instance;
    }

    @Override
    public String handShake() {
        String answer;

        if (Triggers.MARK_FIRST_SEE) {
            answer = "Well, well. New face in town. " +
                    "I am Mark, The Gladiator Trainer." +
                    " So you want to be hero, or rich?" +
                    " Because you will be none of them." +
                    " You will be just dead. To clear things up, I am not here to save you." +
                    " I am not here to make you a warrior." +
                    " I am here to make you worth the dime.." +
                    " So don't waste any more time." +
                    " Take this sword and the armor and try not to die fast." +
                    " When you are ready for your first fight come find me again.";
            // The later greeting appears only if this setter clears the MARK_FIRST_SEE value read
            // statically above.
            triggers.setMarkFirstSee(false);
            Fauv.getInstance().addWeaponToInventory(new ArenaFirstSword());
        } else {
            answer = "Hmmm, still alive? Good..good.. Come find me when you are ready for a fight.";
        }

        return answer;
    }

    @Override
    public String dialogue(String command) {
        String answer;
        String s = command.toLowerCase();

        if (s.contains(Conf.INITIATE_CONVERSATION)) {
            answer = handShake();
        } else if (s.contains("battle") || s.contains("fight")) {
            // Only the flag picks the text; no battle starts here.
            if (Triggers.ARENA_FIRST_BATTLE) {
                answer = "Well let's see what are you made of. Just go to the arena pit entry and you will know what to do from there. " +
                        "We will start with an easy opponent.";
            } else {
                answer = "I knew you would come back, so your next opponent it's a fish. " +
                        "Don't forget to rest first!";
            }
        } else if (s.contains("wins")) {
            // The wording depends on the count: 0 scolds, 1 gives the single-win line, and any
            // other value, e.g. 3, reads "You've managed to make 3 wins".
            if (Triggers.ARENA_BATTLES_WON == 0) {
                answer = "What?? You haven't won yet. Get your self together young man.";
            } else if (Triggers.ARENA_BATTLES_WON == 1) {
                answer = "You've managed to win a fight, lets see what will happen next";
            } else {
                answer = "You've managed to make " + Triggers.ARENA_BATTLES_WON + " wins";
            }


        } else if (s.contains("rest")) {
            // Any command containing "rest" restores the player fully, including words such as
            // "arrest" or "interest".
            Fauv.getInstance().fullRestore();
            answer = "I rested for a bit, drink some water, flexed my muscles. " +
                    "I think I am ready for my next battle.";
        }
        //errorMessage
        else {
            answer = Conf.errorMessage();
        }

        return answer;
    }

}
