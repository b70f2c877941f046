/*
 * Handles the library entrance as a lazily created singleton. Its roomOptions lowercases the
 * command and tests keywords in order: leaving for CityLevelOne, entering the apprentice room once
 * Triggers.LIBRARIAN_JOIN is set, talking with the librarian, reading, and plain yes or no
 * answers. Movement sets nextRoom and returns Conf.CHANGE_ROOM. Talking uses a static handshake
 * flag, so the first talk opens the conversation and later ones pass the player's words to
 * LibrarianEntry.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.Library;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Characters.NonHostile.Library.LibrarianEntry;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityLevelOne;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

public class LibraryMainRoom extends RoomPrototype {

    private static LibraryMainRoom libraryMainRoom;
    /**
     * Static and never reset in this class, so only the very first talk sends
     * Conf.INITIATE_CONVERSATION.
     */
    private static boolean HANDSHAKE = false;
    private RoomPrototype nextRoom;
    private final String description;
    private final String options;

    public LibraryMainRoom(){
        description = "I entered the library, the ground is wooden and I can see high bookcases. The room is small and it" +
                " is lighted by some candles, it is so quite that even a breath is heard across the room.. " +
                "There is a an old man, sitting in a desk opposite of the entry. I should ask him if I need to know anything.";
        options = "I can go back to the city, talk to the librarian or read some of the library books.";
    }

    /**
     * Returns the same object on every call after the first, so nextRoom persists between visits.
     */
    public static LibraryMainRoom getInstance(){
        if(libraryMainRoom == null){
            libraryMainRoom = new LibraryMainRoom();
        }
        return libraryMainRoom;
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_LIBRARY_MAIN;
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
        return R.raw.soundeffectcandlefire;
    }

    @Override
    public RoomPrototype nextRoom() {
        return nextRoom;
    }

    @Override
    public String roomOptions(String command) {
        String answer;
        String cmd = command.toLowerCase();
        // Only "go" counts here, unlike the other library rooms, which also accept "get"; "back"
        // or "city" picks the city.
        if (cmd.contains("go") && (cmd.contains("back") || cmd.contains("city")) ) {
            nextRoom = CityLevelOne.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (cmd.contains("apprentice") && Triggers.LIBRARIAN_JOIN) {
            nextRoom = LibraryApprenticeRoom.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if ( cmd.contains("talk") ) {
            if (!HANDSHAKE){
                answer = LibrarianEntry.getInstance().dialogue(Conf.INITIATE_CONVERSATION);
                HANDSHAKE = true;
            } else {
                answer = LibrarianEntry.getInstance().dialogue(cmd);
            }
        } else if ( cmd.contains("read") ) {
            // Reading always helps, but less for a smarter player: intelligence 9 adds 5 to the
            // used stat, while 10 or more adds 1.
            if(Fauv.getInstance().getIntelligence() < 10){
                answer = "I am reading a book. I am not sure what it actually says. But I feel a little bit smarter.";
                Fauv.getInstance().setIntelligenceStatUsed(Fauv.getInstance().getIntelligenceStatUsed() + 5);
            } else {
                answer = "Interesting books. I know most of the things but still I learned something.";
                Fauv.getInstance().setIntelligenceStatUsed(Fauv.getInstance().getIntelligenceStatUsed() + 1);
            }
        } else if (cmd.contains("yes") || cmd.contains("no")) {
            // A plain answer to the librarian's question.
            answer = LibrarianEntry.getInstance().dialogue(cmd);
        } else {
            answer = Conf.errorMessage();
        }
        return answer;
    }
}
