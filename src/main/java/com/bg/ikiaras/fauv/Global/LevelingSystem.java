/*
 * Turns fights and quests into progress for the shared Fauv instance. Battle XP is scaled by the
 * level gap to the enemy and then credited through the same method as quest XP. Each weapon attack
 * also counts one use of that weapon's prime stat. All state lives on the Fauv singleton, and
 * these static methods only read and write it.
 */
package com.bg.ikiaras.fauv.Global;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Characters.Hostile.CharacterPrototype;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Items.Weapons.WeaponPrototype;

public class LevelingSystem {

    public static void getXPFromBattle(CharacterPrototype enemy) {
        int xpGained;
        // Example: player level 12 against enemy level 6 gives 6 + 5 < 12, so half XP. Enemy level
        // 18 against player 12 gives 12 + 5 < 18, so one and a half times. A gap of exactly five
        // either way keeps full XP. The cast truncates, so 7 XP halved gives 3.
        if ((enemy.getLevel()) + 5 < Fauv.getInstance().getLevel()) {
            xpGained = (int) (enemy.getXP() * 0.5);
        } else if (Fauv.getInstance().getLevel() + 5 < enemy.getLevel()) {
            xpGained = (int) (enemy.getXP() * 1.5);
        } else {
            xpGained = enemy.getXP();
        }
        // Added as a quest's XP is: reaching the threshold adds xpGained and then calls levelUp.
        getXPFromQuest(xpGained);
    }

    public static void getXPFromQuest(int xpGained) {
        if (Fauv.getInstance().getCurrentXP() + xpGained >= Fauv.getInstance().getXpForLevelUp()) {
            Fauv.getInstance().setCurrentXP(Fauv.getInstance().getCurrentXP() + xpGained);
            Fauv.getInstance().levelUp();
        } else {
            Fauv.getInstance().setCurrentXP(Fauv.getInstance().getCurrentXP() + xpGained);
        }
    }

    public static void primeStatUsed(WeaponPrototype weaponUsed){
        // Strength and intelligence are matched by name; any other prime stat counts as agility.
        if (weaponUsed.getWeaponPrimeStat().equals(Conf.WEAPON_PRIME_STAT_STRENGTH)) {
            Fauv.getInstance().setStrengthStatUsed(Fauv.getInstance().getStrengthStatUsed() + 1);
        } else if (weaponUsed.getWeaponPrimeStat().equals(Conf.WEAPON_PRIME_STAT_INTELLIGENCE)) {
            Fauv.getInstance().setIntelligenceStatUsed(Fauv.getInstance().getIntelligenceStatUsed() + 1);
        } else {
            Fauv.getInstance().setAggilityStatUsed(Fauv.getInstance().getAggilityStatUsed() + 1);
        }
    }

}
