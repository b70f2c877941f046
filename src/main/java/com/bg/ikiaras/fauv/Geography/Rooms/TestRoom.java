/*
 * Puzzle room whose state lives in per-instance flags for the pot, desk and book. roomOptions
 * lowercases the command, matches substrings in a fixed priority order, and dispatches to private
 * helpers that check and flip those flags. Actions therefore unlock in sequence: pull the desk,
 * pick up the book, read it, then fix a broken pot. Reading and fixing report progress to
 * QuestLine. Door commands set nextRoom to TestRoomTwo or CityLevelOne and return
 * Conf.CHANGE_ROOM; nextRoom starts null and is cleared again by a save command.
 */
package com.bg.ikiaras.fauv.Geography.Rooms;

import android.content.Context;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.QuestLine;
import com.bg.ikiaras.fauv.Configuration.SaveAndLoadDatabase;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityLevelOne;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

public class TestRoom extends RoomPrototype {

    /**
     * Static singleton, created by getInstance or replaced through loadTestRoom.
     */
    private static TestRoom testRoom = null;
    /**
     * Assigned only by setSharedPreferences, using the context passed there.
     */
    private static SaveAndLoadDatabase saveAndLoadDatabase;
    private static Context applicationContext;

    private String roomDescription = "You are in a room, which is only lighted by some candles. There is a pot, you can break it... You see a table with a note on it. There are two doors, one leads to another room.. The other is the exit, leads on the city.";

    /**
     * The vase is the only flag that can go back to false (in fixTheVase), so the pot can be
     * broken and fixed repeatedly.
     */
    private boolean isTheVaseBroken = false;
    private boolean isTheDeskPuled = false;
    private boolean isBookedPickedUp = false;
    private boolean isBookRead = false;

    private RoomPrototype nextRoom;

    /**
     * Protected, so outside this package and subclasses the room is obtained through getInstance.
     */
    protected TestRoom() {
    }

    @Override
    public int getRoomId() {
        return 0;
    }

    @Override
    public String possibleOptions() {
        return null;
    }

    @Override
    public BattleSystem getBattleSystem() {
        return null;
    }

    /**
     * This instance method swaps the static singleton, so later getInstance calls return the room
     * passed here; passing null makes the next getInstance build a fresh room.
     */
    public void loadTestRoom(TestRoom room) {
        testRoom = room;

    }

    public static TestRoom getInstance() {
        if (testRoom == null) {
            testRoom = new TestRoom();
        }
        return testRoom;
    }

    public static void setSharedPreferences(Context context) {
        saveAndLoadDatabase = new SaveAndLoadDatabase(context);
    }

    @Override
    public String describeRoom() {
        return roomDescription;
    }

    @Override
    public int getRoomSound() {
        return R.raw.soundeffectcandlefire;
    }

    private String brokeTheVase() {
        String answer = "The pot is already broken.";
        if (isTheVaseBroken != true) {
            answer = "You broke the pot.";
            isTheVaseBroken = true;
        }
        return answer;
    }

    private String deskPulled() {
        String answer = "You have already pulled the desk.";
        if (isTheDeskPuled != true) {
            answer = "You managed too pulled the desk. It was, quite heavy.";
            isTheDeskPuled = true;
        }
        return answer;
    }

    private String pickUpBook() {
        String answer;
        // The book can only be found after the desk is pulled; otherwise the player is told there
        // are no books.
        if (isTheDeskPuled == true && isBookedPickedUp == false) {
            answer = "You picked up the book.. It looks really old and has some strange drawings on it.";
            isBookedPickedUp = true;
        } else if (isTheDeskPuled == true && isBookedPickedUp == true) {
            answer = "I already picked up the book.";
        } else {
            answer = "I see no books in the room.";
        }
        return answer;
    }

    private String readBook() {
        String answer;
        // The quest step is set only on the first read; once the book is read, later reads give
        // the blank-book text.
        if (isBookedPickedUp == true && isBookRead == false) {
            answer = "You open the book, the letters start to float. The get straight in your head" +
                    " and you have visions of previous owners... When you open your eyes again," +
                    " you feel that you know how to fix a broken vase.";
            QuestLine.setQuestLineLearnSpellDone(true);
            isBookRead = true;
        } else if (isBookedPickedUp == true && isBookRead == true) {
            answer = "The book is now completely blank...";
        } else {
            answer = "Which book?";
        }
        return answer;
    }

    private String fixTheVase() {
        // The three branches cover every combination of isBookRead and isTheVaseBroken, so the
        // null start value is never returned. A successful fix marks the quest done again each
        // time.
        String answer = null;
        if (isBookRead == true && isTheVaseBroken == true) {
            answer = "Thinking that you want to fix the vase, makes the pieces float and start to come together... The vase is like new.";
            QuestLine.setQuestLineFixVaseDone(true);
            isTheVaseBroken = false;
        } else if (isBookRead != true && isTheVaseBroken == true) {
            answer = "It seems imposible, the pot is broken into tiny pieces.";
        } else if (isTheVaseBroken != true) {
            answer = "The pot is not broken...";
        }
        return answer;
    }

    @Override
    public RoomPrototype nextRoom() {
        return nextRoom;
    }

    @Override
    public String roomOptions(String command) {
        String answer = "";
        command = command.toLowerCase();
        // && binds tighter than ||, so this reads (door and open, or go, or enter) and room.
        // Matching is by substring, for example "enter the room" sends the player to TestRoomTwo.
        if ((command.contains("door") && command.contains("open") ||
                command.contains("go") ||
                command.contains("enter")) && command.contains("room")) {
            nextRoom = TestRoomTwo.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (command.contains("door") && command.contains("open") && command.contains("exit") ||
                command.contains("exit") && command.contains("room")) {
            nextRoom = CityLevelOne.getInstance();
            // Leaving for the city marks the city quest step done.
            QuestLine.setQuestLineCityDone(true);
            answer = Conf.CHANGE_ROOM;
        } else if (command.contains("door") && command.contains("open")) {
            answer = "There are two doors, the room door and the exit door.";
        } else if (command.contains("pot") && command.contains("fix")) {
            answer = fixTheVase();
        } else if (command.contains("pot")) {
            answer = brokeTheVase();
        } else if (command.contains("note")) {
            answer = "The note says that there is a book behind the desk. Pull the desk so you can read it.";
        } else if (command.contains("desk") && command.contains("pull")) {
            answer = deskPulled();
        } else if (command.contains("book") && command.contains("read")) {
            answer = readBook();
        } else if (command.contains("book")) {
            answer = pickUpBook();
        } else if (command.contains("quest") || command.contains("what") && command.contains("do")) {
            answer = QuestLine.getQuestState();
        } else if (command.contains("help")) {
            answer = Conf.HELP_TEXT;
        } else if (command.contains("save") && command.contains("game")) {
            // Saving clears the pending room and unequips weapons on the Fauv singleton before
            // confirming.
            nextRoom = null;
            Fauv.getInstance().unEquipWeapons();
            answer = "Game saved.";

        } else {
            // Any command matching none of the keywords above gets the generic error text.
            answer = Conf.ERROR_TEXT_ONE;
        }
        return answer;
    }
}
