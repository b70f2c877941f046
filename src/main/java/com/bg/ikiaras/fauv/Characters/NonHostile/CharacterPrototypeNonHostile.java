package com.bg.ikiaras.fauv.Characters.NonHostile;

/**
 * This is the prototype class for all non-hostile NPCs.
 */

public abstract class CharacterPrototypeNonHostile {

    /**
     * Called as the opening line when a conversation with the NPC starts.
     */
    public abstract String handShake();

    public abstract String dialogue(String message);

}
