package com.bg.ikiaras.fauv.Items.Weapons;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Configuration.Conf;

/**
 * This is an abstract class that will hold the weapons that will be available in the game.
 */
public abstract class WeaponPrototype {

    public abstract int getWeaponId();

    public abstract String getWeaponName();

    /**
     * It must be "strength", "intelligence" or "agility" if it is passed to
     * getPrimeStatAdditionalDamage; any other text counts as agility.
     */
    public abstract String getWeaponPrimeStat();

    public abstract int getWeaponSound();

    public abstract boolean hasEffect();

    public abstract boolean isEquippedWeapon();

    public abstract void equipWeapon();

    public abstract void unequipWeapon();

    public abstract String getEffectName();

    public abstract int getEffectChance();

    public abstract String getItemDescription();

    /**
     * Weapons may add a stat bonus through getPrimeStatAdditionalDamage.
     */
    public abstract double getAttackValue();

    public abstract double getSecondaryAttackValue();

    /**
     * The setters may do nothing, as every weapon here leaves them empty.
     */
    public abstract void setAttackValue(int attackValue);

    public abstract int getDefenceValue();

    public abstract void setDefenceValue(int defenceValue);

    // This is a shared resource. Weapons gain additional damage by strength,
    // intelligence or agility level. This needs to know which prime stat is given
    // and then returns its value.
    protected int getPrimeStatAdditionalDamage(String primeStatName) {
        int primStatValue = 0;
        // Null input throws here; unknown names fall through to agility.
        if (primeStatName.equals(Conf.WEAPON_PRIME_STAT_STRENGTH)) {
            primStatValue = Fauv.getInstance().getStrength();
        } else if (primeStatName.equals(Conf.WEAPON_PRIME_STAT_INTELLIGENCE)) {
            primStatValue = Fauv.getInstance().getIntelligence();
        } else {
            primStatValue = Fauv.getInstance().getAgility();
        }
        // The raw stat value is added one to one, with no scaling.
        return primStatValue;
    }
}
