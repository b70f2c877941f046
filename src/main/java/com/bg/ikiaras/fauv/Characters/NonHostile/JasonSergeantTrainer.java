/*
 * Gives the sergeant trainer one lazily created shared instance; both handShake and dialogue
 * return null, so callers receive no text from this character.
 */
package com.bg.ikiaras.fauv.Characters.NonHostile;

public class JasonSergeantTrainer extends CharacterPrototypeNonHostile {

    private static JasonSergeantTrainer instance;

    public static JasonSergeantTrainer getInstance() {
        if (instance == null) {
            instance = new JasonSergeantTrainer();
        }
        return instance;
    }

    @Override
    public String handShake() {
        return null;
    }

    @Override
    public String dialogue(String command) {
        return null;
    }
}
