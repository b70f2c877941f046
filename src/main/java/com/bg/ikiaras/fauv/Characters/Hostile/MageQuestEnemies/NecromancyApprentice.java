/*
 * Defines a level 26 enemy whose damage, health, agility and experience reward are rolled once per
 * instance as its fields initialize. Callers read them through the getters and change health only
 * via reduceHealth, restoreHealth and fullRestore, which hold it between 0 and the rolled maximum.
 */
package com.bg.ikiaras.fauv.Characters.Hostile.MageQuestEnemies;

import com.bg.ikiaras.fauv.Characters.Hostile.CharacterPrototype;
import com.bg.ikiaras.fauv.Characters.Information.Status;
import com.bg.ikiaras.fauv.Configuration.Conf;

import java.util.Random;

public class NecromancyApprentice extends CharacterPrototype {

    private Status status;
    /**
     * Declared above the rolled stats because Java runs field initializers in textual order and
     * each of them calls it.
     */
    private Random random = new Random();
    /**
     * nextInt(n) yields 0 to n-1, so damage is 30 to 44, health 150 to 249, agility 10 to 14 and
     * experience 80 to 129.
     */
    private int damageDone = random.nextInt(15) + 30;
    private int maxHealth = random.nextInt(100) + 150;
    private int currentHealth = maxHealth;
    private int agility = random.nextInt(5) + 10;
    private int xp = random.nextInt(50) + 80;

    @Override
    public int getLevel() {
        return 26;
    }

    @Override
    public int getXP() {
        return xp;
    }

    @Override
    public String getName() {
        return Conf.ENEMY_NAME_NECROMANCY_APPRENTICE;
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
        // With max 200 and current 190, restoring 25 gives min(200, 215) = 200.
        currentHealth = Math.min(maxHealth, currentHealth + amountRestored);
    }

    @Override
    public void increaseMaxHealthPoints(int healthPointsIncrease) {

    }

    /**
     * The double result is truncated toward zero by the cast, so 100 - 2.5 leaves 97. Health never
     * goes below 0, as the battle's rooms decide a win on exactly 0.
     */
    @Override
    public void reduceHealth(double amountReduced) {
        currentHealth = Math.max(0, (int) (currentHealth - amountReduced));
    }

    @Override
    public void reduceMana(int amountReduced) {

    }

    @Override
    public int getAgilityStat() {
        return agility;
    }
}
