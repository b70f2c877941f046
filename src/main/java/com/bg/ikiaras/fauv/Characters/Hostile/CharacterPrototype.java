/*
 * Declares the contract for hostile characters: name, level, xp and damage values, a settable
 * Status, current health that can be restored, reduced or fully reset, and an agility stat. It
 * holds no state, so subclasses keep all fields.
 */
package com.bg.ikiaras.fauv.Characters.Hostile;

import com.bg.ikiaras.fauv.Characters.Information.Status;

public abstract class CharacterPrototype {

    public abstract String getName();

    public abstract int getLevel();

    public abstract int getXP();

    public abstract double getDamageDone();

    public abstract void setCharacterStatus(Status status);

    public abstract Status getCharacterStatus();

    public abstract int getCurrentHealth();

    public abstract void fullRestore();

    public abstract void restoreHealth(int amountRestored);

    public abstract void increaseMaxHealthPoints(int healthPointsIncrease);

    /**
     * The amount is a double, so fractional damage reaches subclasses, which round it themselves.
     */
    public abstract void reduceHealth(double amountReduced);

    public abstract void reduceMana(int amountReduced);

    public abstract int getAgilityStat();
}
