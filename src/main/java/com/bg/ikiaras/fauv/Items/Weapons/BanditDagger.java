/*
 * Defines an agility-based dagger with base damage 12 plus Fauv's current agility. It keeps no
 * equipped state: equipWeapon and unequipWeapon do nothing, and isEquippedWeapon always returns
 * false. getItemDescription returns null, so callers get no description text for this weapon.
 */
package com.bg.ikiaras.fauv.Items.Weapons;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.R;

public class BanditDagger extends WeaponPrototype {


    /**
     * Base damage is held as an int and becomes a double only when getAttackValue returns.
     */
    private int weaponDamage = 12;
    private String weaponName = "Bandit Dagger";

    @Override
    public int getWeaponId() {
        return Conf.WEAPON_BANDIT_FIRST;
    }

    @Override
    public String getWeaponPrimeStat() {
        return Conf.WEAPON_PRIME_STAT_AGILITY;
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
        return false;
    }

    @Override
    public void equipWeapon() {

    }

    @Override
    public void unequipWeapon() {

    }

    @Override
    public String getEffectName() {
        return Conf.EFFECT_NON_NAME;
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
        // Agility matches neither the strength nor the intelligence check, so the prototype falls
        // through to its last branch and returns agility. For example, agility 5 gives 12 + 5 =
        // 17, returned as 17.0.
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
