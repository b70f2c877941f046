package com.bg.ikiaras.fauv.Characters.NonHostile.Library;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Characters.NonHostile.CharacterPrototypeNonHostile;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;

/**
 * This class will hold the dialog with the code that welcome with you in the library
 * give you the opportunity to read some history and to join the order to become a mage.
 */
public class LibrarianEntry extends CharacterPrototypeNonHostile {


    /**
     * Single shared instance, so the pending join question survives between commands.
     */
    private static LibrarianEntry instance;
    //Whether the next command of the user is the answer to the join question from the handShake
    private boolean askToJoin = false;

    public static LibrarianEntry getInstance() {
        if (instance == null) {
            instance = new LibrarianEntry();
        }
        return instance;
    }

    @Override
    public String handShake() {

        String answer;
        if (Triggers.LIBRARIAN_FIRST_SEE) {
            answer = "Welcome to our humble library young man. " +
                    "I am always happy to see new faces around.";
            // Clears the first meeting flag, so the next talk can bring the join offer.
            Triggers.LIBRARIAN_FIRST_SEE = false;
        }
        //Go read some books your INT < 10
        else if (Fauv.getInstance().getIntelligence() < 10) {
            answer = "Feel free to read any of our books, I doubt you will understand much.";
            //The join offer will show only one time
        } else if (Fauv.getInstance().getIntelligence() >= 10
                && Triggers.LIBRARIAN_FIRST_TIME_ABLE) {

            answer = "You seem like you catch up fast. I believe you have some potential " +
                    "inside you. Let me tell you a story about this library.  " +
                    "In the march of time many people gathered here to share their knowledge. " +
                    "Some of them could understand it, some of them couldn't.  Those you seem " +
                    "capable of understanding the knowledge of our ancestors and had the power " +
                    "to use it where called Mages. There are only few mages in the history " +
                    "of our time and a handful of them are still alive. You seem to have this " +
                    "potential, would you like to join us and help us understand further more and " +
                    "secure the secrets of our ancestors? Yes or No?";
            Triggers.LIBRARIAN_FIRST_TIME_ABLE = false;
            // Marks that the player's next message answers the join question.
            askToJoin = true;
        } else {
            answer = "You know the place, read whatever you want.";
        }

        return answer;

    }

    /**
     * Yes joins the library and no declines; either closes the question.
     */
    private String replyToJoin(String command) {
        String answer;

        if (command.contains("yes")) {
            answer = "Wonderful. Welcome to the library, apprentice. Go to the apprentice room, " +
                    "I will show you the way.";
            Triggers.LIBRARIAN_JOIN = true;
            askToJoin = false;
        } else if (command.contains("no")) {
            answer = "A pity. Feel free to read our books anyway.";
            askToJoin = false;
        } else {
            answer = "We expect simple answers, in an already complicated world.";
        }

        return answer;
    }

    @Override
    public String dialogue(String message) {
        String answer;

        // Starting a dialogue, or talking to him again, always goes to the handshake, even while a
        // join answer is pending.
        if (message.contains(Conf.INITIATE_CONVERSATION) || message.contains("talk")) {
            answer = handShake();
        } else if (askToJoin) {
            answer = replyToJoin(message);
        } else {
            answer = Conf.errorMessage();
        }

        return answer;
    }
}
