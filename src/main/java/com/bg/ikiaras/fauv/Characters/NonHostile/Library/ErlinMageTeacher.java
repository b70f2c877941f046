/*
 * Runs the mage teacher's greeting, quest line and healing through one shared instance. Progress
 * is kept in static Triggers flags, and a pending cave book question is held in the instance.
 * dialogue matches the raw command, without lowercasing, in this order: opener, quest or mission,
 * a pending book answer, heal, talk, then the error message. handShake takes the player from the
 * first scroll to the staff once the vase is fixed. questLine picks its reply from the first
 * matching Triggers state: it starts the mushroom quest, pays its XP, then opens and closes the
 * cave quest.
 */
package com.bg.ikiaras.fauv.Characters.NonHostile.Library;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Characters.NonHostile.CharacterPrototypeNonHostile;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Global.LevelingSystem;
import com.bg.ikiaras.fauv.Items.Weapons.ApprenticeStaff;

/**
 * This class will hold all the hand shake and interactions with Erlin the mage teacher
 */
public class ErlinMageTeacher extends CharacterPrototypeNonHostile {

    private static ErlinMageTeacher instance;
    /**
     * Set when the cave report includes the necromancer kill; while true, a command that is not an
     * opener, quest or mission is read as the answer about other findings.
     */
    private boolean caveBookQuestion = false;

    public static ErlinMageTeacher getInstance() {
        if (instance == null) {
            instance = new ErlinMageTeacher();
        }
        return instance;
    }

    @Override
    public String handShake() {
        String answer;


        // The first meeting takes priority: it gives the scroll by setting FIRST_SCROLL_GIVEN and
        // clears ERLIN_FIRST_SEE, so this text shows once.
        if (Triggers.ERLIN_FIRST_SEE) {
            answer = "You must be a new one here, I haven't seen you before." +
                    " Well, since you are here Borin must believe in you" +
                    " and he might not be good with magic but he is really good with people." +
                    " So. Don't waste any more time, take this scroll." +
                    " If you are able to do the spell and fix the vase we will talk again.";
            Triggers.ERLIN_FIRST_SEE = false;
            Triggers.FIRST_SCROLL_GIVEN = true;

        } else if (Triggers.VASE_FIXED && !Fauv.getInstance().getWeaponInventoryId().contains(String.valueOf(Conf.WEAPON_APPRENTICE_STAFF))) {
            // The staff is given once; with it in the inventory the greeting is the welcome back.
            answer = "Interesting. And I was getting really disappointed about this generation." +
                    " You may have what it takes to be a mage! Let me have the honor to give you," +
                    " your first Stuff. Use it wise.Come talk to me again if you want to get a mission.";
            Fauv.getInstance().addWeaponToInventory(new ApprenticeStaff());

        } else if (!Triggers.VASE_FIXED) {

            // Reached on every later visit while the vase is still unfixed.
            answer = "The vase is still broken, you have much work to do.";

        } else {
            // The vase is fixed and the staff is already in the inventory.
            answer = "Welcome back, I may have a mission for you. Talk to me if you are interested.";
        }

        return answer;
    }

    @Override
    public String dialogue(String command) {

        String answer;


        // Matching here is case sensitive because the command is not lowercased. Since quest and
        // mission are tested before the pending question, a reply containing them reaches
        // questLine and leaves caveBookQuestion set.
        if (command.contains(Conf.INITIATE_CONVERSATION)) {
            answer = handShake();
        } else if (command.contains("quest") || command.contains("mission")) {
            answer = questLine();
        } else if (caveBookQuestion) {
            // "yes" or "book" marks the book returned; either answer closes the question.
            if (command.contains("yes") || command.contains("book")) {
                answer = "A book you say? Hmm interesting.. I will give it a look later."
                        + " Don't ever do that again. You can't imagine how dangerous it was.." +
                        " Go rest for a bit.";
                // "yes" and "book" are tested before "no", so a reply like "no book" still counts
                // as the book returned.
                Triggers.QUEST_MAGE_CAVE_BOOK_RETURNED = true;
                caveBookQuestion = false;

            } else if (command.contains("no") || command.contains("didn't")) {
                answer = "This envelope is enough already." +
                        " Don't ever do that again. You can't imagine how dangerous it was.." +
                        " Go rest for a bit.";
                caveBookQuestion = false;

            } else {
                // Neither answer was found, so the question stays open and the next command is
                // checked again.
                answer = "What are you talking about? Did you found anything else? Yes or No?";
            }

        } else if (command.contains("heal")) {


            answer = "Sure, I can do that.";
            // Healing has no condition; every command containing "heal" that reaches this branch
            // restores the player fully.
            Fauv.getInstance().fullRestore();
        } else if (command.contains("talk")) {
            // Talking to him again goes to the handshake, where the fixed vase is seen.
            answer = handShake();

            //Error Message
        } else {
            answer = Conf.errorMessage();
        }


        return answer;

    }

    /**
     * Branches are tested top to bottom and only the first match runs, so each combination of
     * Triggers flags gives one reply.
     */
    private String questLine() {

        String answer;

        // Neither taken nor finished: hands out the mushroom quest and marks it taken.
        if (!Triggers.QUEST_MAGE_ROOTS_TAKE && !Triggers.QUEST_MAGE_ROOTS_END) {
            answer = "Well, I think its time for your first quest. It is very simple." +
                    " I want you to go to the deep forest and gather me five silver mushrooms." +
                    " It is very easy to find them, they are silver and shiny like a metal." +
                    " The catch is, that animals that consumes them are getting very aggressive" +
                    " and stronger. So we need to study them and see if we can make a potion or" +
                    " even a spell out of them.";
            Triggers.QUEST_MAGE_ROOTS_TAKE = true;
        } else if ((Triggers.QUEST_MAGE_ROOTS_TAKE && !Triggers.QUEST_MAGE_ROOTS_END) &&
                (Triggers.QUEST_MAGE_ROOT_COUNTER < Triggers.QUEST_MAGE_ROOT_CAP)) {
            answer = "I said I need 5. Not " + Triggers.QUEST_MAGE_ROOT_COUNTER + ". Come back when you have them.";
        } else if ((Triggers.QUEST_MAGE_ROOTS_TAKE && !Triggers.QUEST_MAGE_ROOTS_END) &&
                (Triggers.QUEST_MAGE_ROOT_COUNTER >= Triggers.QUEST_MAGE_ROOT_CAP)) {
            // Reached once the counter is at or above the cap, e.g. 5 of 5.
            answer = "Great work, I will study them and I will tell you my results. Rest for a bit and come find me later.";
            // Grants the quest XP and closes the mushroom quest so this reward is paid only once.
            LevelingSystem.getXPFromQuest(Triggers.QUEST_MAGE_ROOT_XP);
            Triggers.QUEST_MAGE_ROOTS_END = true;
        } else if (!Triggers.QUEST_MAGE_CAVE_TAKE && Triggers.QUEST_MAGE_ROOTS_END) {
            answer = "Young apprentice, I may have bad news. We studied the mushrooms you brought us." +
                    " The mushrooms are ordinary but, they were coated in a kind of spell that " +
                    "made mad anyone not familiar with magic. This is a really bad sign, there are " +
                    "rumors for a cave near the deep forest which made travelers feel sick when" +
                    " they got near it. I want you to go there and check it for your self." +
                    " Your safety is number one priority don't do anything stupid. Go there and" +
                    " bring back any information you managed to gather.";
            // Marking the cave quest taken makes later calls skip this branch and reach the cave
            // checks below.
            Triggers.QUEST_MAGE_CAVE_TAKE = true;
        } else if (Triggers.QUEST_MAGE_CAVE_TAKE && Triggers.QUEST_MAGE_CAVE_OPEN_DOOR &&
                !Triggers.QUEST_MAGE_CAVE_ENTER_DOOR) {
            answer = "You managed to found a secret door in the cave? Good work, I will alert " +
                    "the city guards to search the area.";
            // Door found but not entered; this branch does not test CAVE_END, so it keeps matching
            // while those flags hold.
            Triggers.QUEST_MAGE_CAVE_END = true;
        } else if (Triggers.QUEST_MAGE_CAVE_TAKE && !Triggers.QUEST_MAGE_CAVE_END &&
                Triggers.QUEST_MAGE_CAVE_ENTER_DOOR && !Triggers.QUEST_MAGE_CAVE_NECROMANCER_KILLED) {
            answer = "You managed to found a secret door in the cave? Good work, but you " +
                    "shouldn't have entered it! It was too dangerous for you to try that alone" +
                    "you may have died. You should have just came back and told. Please be careful next time.";
            // Entered without killing the necromancer: ends the quest with a warning, and the set
            // CAVE_END stops the two branches that require it false.
            Triggers.QUEST_MAGE_CAVE_END = true;
        } else if (Triggers.QUEST_MAGE_CAVE_TAKE && !Triggers.QUEST_MAGE_CAVE_END
                && Triggers.QUEST_MAGE_CAVE_ENTER_DOOR && Triggers.QUEST_MAGE_CAVE_NECROMANCER_KILLED) {
            answer = "YOU DID WHAT?? You found a secret door? Entered it? And killed an apprentice? Are you serious? " +
                    "What is that envelope? Mmm it is encrypted I will look at it did you found any thing else? Yes or No?";
            Triggers.QUEST_MAGE_CAVE_END = true;
            // Opens the follow-up question, so dialogue reads the next suitable command as the
            // answer about other findings.
            caveBookQuestion = true;
        } else if (Triggers.QUEST_MAGE_CAVE_TAKE && !Triggers.QUEST_MAGE_CAVE_END) {
            // Cave quest taken and not ended, with no door reported yet.
            answer = "It's a cave in the deep forest. Go there and be careful.";
        } else {
            // Reached, for example, once the cave quest has ended without an open, unentered door.
            answer = "I have no quests for you right now!";
        }

        return answer;
    }
}
