/*
 * Defines a strength-based sword with a fixed base damage of 20 plus Fauv's current strength. It
 * keeps one equipped flag that equipWeapon sets and unequipWeapon clears, and each instance starts
 * unequipped. Defence and secondary attack are zero, and their setters change nothing.
 */
package com.bg.ikiaras.fauv.Items.Weapons;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.R;

public class ArenaFirstSword extends WeaponPrototype {

    /**
     * The flag belongs to the instance, so equipping one sword object leaves every other instance
     * unequipped.
     */
    private boolean isEquipped = false;
    private String description = "A rusty old sword, it merely cuts through anything. I wonder if I can actually do any damage with this.";
    private String weaponName = "Old Arena Sword.";
    private double weaponDamage = 20.0;

    @Override
    public int getWeaponId() {
        return Conf.WEAPON_ARENA_FIRST;
    }

    @Override
    public String getWeaponPrimeStat() {
        return Conf.WEAPON_PRIME_STAT_STRENGTH;
    }

    @Override
    public String getWeaponName() {
        return weaponName;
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
    public boolean isEquippedWeapon() {
        return isEquipped;
    }

    @Override
    public void equipWeapon() {
        isEquipped = true;
    }

    @Override
    public void unequipWeapon() {
        isEquipped = false;
    }

    @Override
    public String getEffectName() {
        // Returns Conf.EFFECT_NON_NAME instead of null when the weapon has no effect.
        return Conf.EFFECT_NON_NAME;
    }

    @Override
    public int getEffectChance() {
        return 0;
    }

    @Override
    public String getItemDescription() {
        return description;
    }

    @Override
    public double getAttackValue() {
        // getPrimeStatAdditionalDamage matches the strength constant and returns Fauv's strength,
        // so strength 8 gives 20.0 + 8 = 28.0. The sum is worked out again on every call.
        return weaponDamage + getPrimeStatAdditionalDamage(getWeaponPrimeStat());
    }

    @Override
    public double getSecondaryAttackValue() {
        return 0;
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
