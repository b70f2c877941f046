package com.bg.ikiaras.fauv.Geography.Rooms;

import com.bg.ikiaras.fauv.Interactions.BattleSystem;

/**
 * Every room answers free-text commands through roomOptions and names the room to move to through
 * nextRoom.
 */
public abstract class RoomPrototype {
    /**
     * This Object Describes the room and act as Parent Class.
     */

    public abstract int getRoomId();

    public abstract String possibleOptions();

    public abstract BattleSystem getBattleSystem();

    public abstract RoomPrototype nextRoom();

    /**
     * Returns the text to show, or "changeRoomSequence" when the caller should move to nextRoom().
     */
    public abstract String roomOptions(String command);

    public abstract String describeRoom();

    public abstract int getRoomSound();
}
