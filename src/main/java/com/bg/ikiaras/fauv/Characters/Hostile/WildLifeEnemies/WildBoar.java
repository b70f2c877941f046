/*
 * Defines a level 5 enemy whose damage, health, agility and experience reward are rolled once per
 * instance as its fields initialize. Health changes only through reduceHealth, restoreHealth and
 * fullRestore, which keep it between 0 and the rolled maximum.
 */
package com.bg.ikiaras.fauv.Characters.Hostile.WildLifeEnemies;

import com.bg.ikiaras.fauv.Characters.Hostile.CharacterPrototype;
import com.bg.ikiaras.fauv.Characters.Information.Status;
import com.bg.ikiaras.fauv.Configuration.Conf;

import java.util.Random;

public class WildBoar extends CharacterPrototype {

    private Status status;
    private Random random = new Random();
    /**
     * nextInt(n) yields 0 to n-1, so damage is 1 to 10, health 50 to 149, agility 1 to 6 and
     * experience 10 to 29.
     */
    private int damageDone = random.nextInt(10) + 1;
    private int maxHealth = random.nextInt(100) + 50;
    private int currentHealth = maxHealth;
    private int agility = random.nextInt(6) + 1;
    private int xp = random.nextInt(20) + 10;

    @Override
    public int getLevel() {
        return 5;
    }

    @Override
    public int getXP() {
        return xp;
    }

    @Override
    public String getName() {
        return Conf.ENEMY_NAME_WILD_BOAR;
    }

    @Override
    public double getDamageDone() {
        return damageDone;
    }

    @Override
    public void setCharacterStatus(Status status) {
        this.status = status;
    }

    @Override
    public Status getCharacterStatus() {
        return status;
    }

    @Override
    public int getCurrentHealth() {
        return currentHealth;
    }

    @Override
    public void fullRestore() {
        currentHealth = maxHealth;
    }

    @Override
    public void restoreHealth(int amountRestored) {
        // With max 140 and current 135, restoring 9 would give 144, so health is set to 140
        // instead.
        if (currentHealth + amountRestored > maxHealth) {
            currentHealth = maxHealth;
        }
        else {
            currentHealth += amountRestored;
        }
    }

    @Override
    public void increaseMaxHealthPoints(int healthPointsIncrease) {

    }

    @Override
    public void reduceHealth(double amountReduced) {
        // Fractional damage is compared before truncation: 6 - 6.1 gives 0, and 50 - 4.4 leaves
        // 45.
        if (currentHealth - amountReduced < 0) {
            currentHealth = 0;
        }
        else {
            currentHealth = (int) (currentHealth - amountReduced);
        }
    }

    @Override
    public void reduceMana(int amountReduced) {

    }

    @Override
    public int getAgilityStat() {
        return agility;
    }
}
