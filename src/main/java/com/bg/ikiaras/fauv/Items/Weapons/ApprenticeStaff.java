/*
 * Defines a staff weapon whose attack is worked out from Fauv's current intelligence rather than
 * from a stored damage value. equipWeapon and unequipWeapon do nothing, and isEquippedWeapon
 * always returns false, so the staff never reports itself as equipped. Defence, secondary attack
 * and effect chance are zero.
 */
package com.bg.ikiaras.fauv.Items.Weapons;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.R;

public class ApprenticeStaff extends WeaponPrototype {
    private String weaponName = "Apprentice Staff";
    private String weaponDescription = "A wooden staff painted blue, a little shorter that my height. The top splits in two edges like a U.";

    @Override
    public int getWeaponId() {
        return Conf.WEAPON_APPRENTICE_STAFF;
    }

    @Override
    public String getWeaponPrimeStat() {
        return Conf.WEAPON_PRIME_STAT_INTELLIGENCE;
    }

    @Override
    public String getWeaponName() {
        return weaponName;
    }

    @Override
    public int getWeaponSound() {
        // Reuses the weak fire ball sound resource as the staff's attack sound.
        return R.raw.soundeffectweakfireballspell;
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
        return null;
    }

    @Override
    public int getEffectChance() {
        return 0;
    }

    @Override
    public String getItemDescription() {
        return weaponDescription;
    }

    @Override
    public double getAttackValue() {
        // Reads intelligence on every call, so attack follows later stat changes; intelligence 7
        // gives 7 * 2 = 14.0. Unlike the sword and dagger, it does not call
        // getPrimeStatAdditionalDamage.
        return Fauv.getInstance().getIntelligence() * 2;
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
