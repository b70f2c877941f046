/*
 * Serves one library room as a lazily created singleton: the game gets its description, options
 * and ambient sound from it, and passes each player command to roomOptions. roomOptions tests
 * keywords in a fixed order and either returns text, or sets nextRoom and returns Conf.CHANGE_ROOM
 * so that nextRoom() then yields the target. Talking goes to the Erlin singleton. Reading the
 * scroll is gated by the global Triggers flags FIRST_SCROLL_GIVEN and VASE_FIXED, and readScroll
 * sets VASE_FIXED when intelligence is high enough. The description shown depends on another
 * Triggers flag, which is cleared on first use.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.Library;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Characters.NonHostile.Library.ErlinMageTeacher;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

/**
 * Apprentice room of the library, where Erlin teaches and the magic scroll can be read.
 */

public class LibraryApprenticeRoom extends RoomPrototype {

    private static LibraryApprenticeRoom instance;
    /**
     * Static, so it is shared by every instance and lasts for the whole process; the first talk
     * sends Conf.INITIATE_CONVERSATION to Erlin instead of the player's words, and every later
     * talk passes the command through.
     */
    private static boolean HANDSHAKE = false;
    /**
     * Null until a movement command succeeds; afterwards it holds the last room chosen, which
     * nextRoom() returns.
     */
    private RoomPrototype nextRoom;
    private final String options;
    private final String firstTimeDescription;
    private final String description;

    public LibraryApprenticeRoom(){
        options = "I can get back to the Library entry, I can go to my bedroom. I can talk to Erlin or read the magic scroll.";
        firstTimeDescription = "I entered a dark room, only lighted by some candles. There is a podium with a broken vase on top of it. " +
                "There are several people around it with a scroll on their hand reading it. It is like they are chanting something. The old librarian stops walking " +
                "turns towards me and says" +
                ".Here, in this room we test who are capable of doing magic and who are not. As you can see, I am not capable but I could find a way to help the library. " +
                "Here in the end of this corridor you can find your chambers. You can rest there or study your books. Look behind the podium, this will be your teacher from now on. His name " +
                "is Erlin, go talk to him.";
        description = "I entered the apprentice room. People are still reading from the scrolls. Erlin is in the room, I should go talk to him.";
    }

    /**
     * Creates the room on the first call and returns that same object afterwards, so nextRoom
     * keeps its value between visits.
     */
    public static LibraryApprenticeRoom getInstance(){
        if (instance == null){
            instance = new LibraryApprenticeRoom();
        }
        return instance;
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_LIBRARY_APPRENTICE;
    }

    @Override
    public String possibleOptions() {
        return options;
    }

    @Override
    public BattleSystem getBattleSystem() {
        // No fights happen in this room, so there is never a battle to return.
        return null;
    }

    @Override
    public String describeRoom() {
        String answer;
        // Reading the description has a side effect: the first call clears the flag, so the long
        // introduction is shown once and every later call gets the short text.
        if (Triggers.FIRST_TIME_APPRENTICE_ROOM){
            Triggers.FIRST_TIME_APPRENTICE_ROOM = false;
            answer = firstTimeDescription;
        } else {
            answer = description;
        }
        return answer;
    }

    @Override
    public int getRoomSound() {
        return R.raw.soundeffectcandlefire;
    }

    @Override
    public RoomPrototype nextRoom() {
        return nextRoom;
    }

    private String readScroll(){
        String answer;
        // Thresholds are checked from high to low: intelligence 15 or more fixes the vase, 12 to
        // 14 gives a hint, and below 12 gives nothing; for example, 13 returns the hint and leaves
        // VASE_FIXED false, so the scroll can be read again.
        if (Fauv.getInstance().getIntelligence() >= 15){
            answer = "I read the scroll, the letters start to float. They get straight in my head everything gets blurry " +
                    "and dark. I hear chantings, but this time different, those are not the chantings of my classmates. Those" +
                    " are the chantings of the scroll. I open my eyes again. I feel like I know how to fix the broken vase.";
            Triggers.VASE_FIXED = true;
        } else if (Fauv.getInstance().getIntelligence() >= 12){
            answer = "I am starting to realise what the scroll is about, while I am reading it feels like I make the pieces moving." +
                      " It may be my imagination though.";
        } else {
            answer = "The words make no sense, it is like reading a poem.";
        }
        return answer;
    }

    @Override
    public String roomOptions(String command) {
        String answer;
        // Branch order decides overlaps. The command is matched as received, without lowercasing,
        // and by substring: "go out" lands here, while "go to bedroom" has none of back, library,
        // out, city or entry and reaches the bedroom branch. Any command containing "talk" is
        // treated as talking before the bedroom test is reached.
        if (( command.contains("go") || command.contains("get") )&& ( command.contains("back") || command.contains("library") || command.contains("out") || command.contains("city") || command.contains("entry"))){
            // LibraryMainRoom is also a singleton, so going back reuses its state.
            nextRoom = LibraryMainRoom.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (command.contains("talk")){
            if (!HANDSHAKE){
                answer = ErlinMageTeacher.getInstance().dialogue(Conf.INITIATE_CONVERSATION);
                HANDSHAKE = true;
            } else {
                answer = ErlinMageTeacher.getInstance().dialogue(command);
            }
        } else if ((command.contains("go") || command.contains("get")) && (command.contains("bedroom") || command.contains("room"))){
            nextRoom = LibraryBedroom.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (( command.contains("read") || (command.contains("use") && (command.contains("scroll") || command.contains("spell")))) && Triggers.VASE_FIXED ){
            answer = "You already fixed the vase, don't be a poser.";
        } else if (( command.contains("read") || (command.contains("use") && (command.contains("scroll") || command.contains("spell")))) && Triggers.FIRST_SCROLL_GIVEN ){
            answer = readScroll();
        } else if (command.contains("yes") || command.contains("no")) {
            // A plain answer to Erlin's question.
            answer = ErlinMageTeacher.getInstance().dialogue(command);
        } else {
          answer = Conf.errorMessage();
        }
        return answer;
    }
}
