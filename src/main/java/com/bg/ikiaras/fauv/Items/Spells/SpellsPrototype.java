package com.bg.ikiaras.fauv.Items.Spells;

/**
 * This is the abstract prototype that all the spells need to extend in order to be
 * constructed and ready to use.
 */
public abstract class SpellsPrototype {

    // These are all the getter methods for this spell
    public abstract int getSoundEffect();

    /**
     * The sound getter returns a raw resource id, and 0 where a spell has no sound.
     */
    public abstract String getSpellName();

    public abstract int getEffectChance();

    public abstract boolean hasEffect();

    /**
     * May return null when hasEffect is false.
     */
    public abstract String getEffectName();

    // stats getters
    public abstract int getManaCost();

    /**
     * Damage is a double, so subclasses may widen int values.
     */
    public abstract double getDamageDone();
}
