/*
 * Provides a test weapon with a fixed attack of 30 that ignores every Fauv stat. It has a
 * per-instance equipped flag that equipWeapon sets and unequipWeapon clears. Its id is 0, and its
 * prime stat, effect name and description are all null.
 */
package com.bg.ikiaras.fauv.Items.Weapons;

import com.bg.ikiaras.fauv.R;

/**
 * This is a test weapon. It will be used to test the functionality and the weapon prototype
 */
public class TestSword extends WeaponPrototype {

    // Variables
    private boolean equipedWeapon = false;

    @Override
    public int getWeaponId() {
        return 0;
    }

    @Override
    public String getWeaponPrimeStat() {
        // A null prime stat cannot be passed to getPrimeStatAdditionalDamage, since that method
        // calls equals on it; getAttackValue here never does.
        return null;
    }

    @Override
    public String getWeaponName() {
        return "test sword.";
    }

    @Override
    public int getWeaponSound() {
        return R.raw.soundeffectswordcutthroughflesh;
    }

    @Override
    public boolean hasEffect() {
        return false;
    }

    @Override
    public boolean isEquippedWeapon() { return equipedWeapon; }

    @Override
    public void equipWeapon() { equipedWeapon = true; }

    @Override
    public void unequipWeapon() { equipedWeapon = false; }

    @Override
    public String getEffectName() {
        return null;
    }

    @Override
    public int getEffectChance() {
        return 0;
    }

    @Override
    public String getItemDescription() {
        return null;
    }

    @Override
    public double getAttackValue() {
        return 30;
    }

    @Override
    public double getSecondaryAttackValue() {
        // Half of getAttackValue, so 30 / 2 = 15.0. Changing the main attack changes this value
        // with it.
        return getAttackValue() / 2;
    }

    @Override
    public void setAttackValue(int attackValue) {

    }

    @Override
    public int getDefenceValue() {
        return 0;
    }

    @Override
    public void setDefenceValue(int defenceValue) {

    }
}
