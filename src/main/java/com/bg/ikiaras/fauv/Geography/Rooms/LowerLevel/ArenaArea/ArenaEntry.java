/*
 * Handles commands at the arena entry. A successful move stores its target room in nextRoom and
 * answers Conf.CHANGE_ROOM, so the caller can then read nextRoom(). Triggers.ARENA_PARTICIPANT is
 * the only shared state involved. It is set here the first time the player joins, nothing in this
 * class clears it, and it decides whether the quarters and the pit can be entered.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.ArenaArea;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityLevelOne;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

/**
 * The arena pit entry: here the player joins the arena, and gladiators go on to the quarters or
 * into the pit.
 */
public class ArenaEntry extends RoomPrototype {

    /**
     * Created on the first getInstance call and reused afterwards, so nextRoom keeps its value
     * between visits.
     */
    private static ArenaEntry instance;
    private final String description = "I am at the entry of the arena. The crowd is roaring above me. " +
            "A clerk sits behind a table with a list of names, gladiators who want to fight. " +
            "A gate leads down to the pit and a corridor to the gladiators' quarters.";
    private final String options = "I can join the arena, go to the quarters, go into the pit for a fight " +
            "or go back to the city.";
    /**
     * Null until roomOptions accepts a move; after that it keeps the last target chosen.
     */
    private RoomPrototype nextRoom;

    public static ArenaEntry getInstance() {
        if (instance == null) {
            instance = new ArenaEntry();
        }
        return instance;
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_ARENA;
    }

    @Override
    public String possibleOptions() {
        return options;
    }

    @Override
    public BattleSystem getBattleSystem() {
        // No battle takes place here, so callers get null.
        return null;
    }

    @Override
    public String describeRoom() {
        return description;
    }

    @Override
    public int getRoomSound() {
        return R.raw.soundeffectbanditcampday;
    }

    @Override
    public RoomPrototype nextRoom() {
        return nextRoom;
    }

    @Override
    public String roomOptions(String command) {
        // Lowercased first, so "JOIN" and "join" match alike.
        String answer, cmd = command.toLowerCase();

        // Leaving words are tested before anything else and as substrings, so "go back to the
        // quarters" returns to the city rather than the quarters.
        if (cmd.contains("back") || cmd.contains("city") || cmd.contains("leave")) {
            nextRoom = CityLevelOne.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (cmd.contains("join")) {
            // Joining a second time only answers; the flag is already true.
            if (Triggers.ARENA_PARTICIPANT) {
                answer = "My name is already on the list.";
            } else {
                Triggers.ARENA_PARTICIPANT = true;
                answer = "The clerk writes my name on the list. Welcome gladiator, go to the quarters " +
                        "and find Mark the Gladiator Trainer, he will tell you what to do.";
            }
        } else if (cmd.contains("quarters") || cmd.contains("pit") || cmd.contains("fight") || cmd.contains("battle")) {
            // Only gladiators on the list are let through.
            if (!Triggers.ARENA_PARTICIPANT) {
                answer = "The guard stops me. Only gladiators can go there, I should join the arena first.";
            } else if (cmd.contains("quarters")) {
                nextRoom = ArenaQuarters.getInstance();
                answer = Conf.CHANGE_ROOM;
            } else {
                nextRoom = ArenaPit.getInstance();
                answer = Conf.CHANGE_ROOM;
            }
        } else {
            // Any command that matches no keyword gets the shared error text.
            answer = Conf.errorMessage();
        }
        return answer;
    }
}
