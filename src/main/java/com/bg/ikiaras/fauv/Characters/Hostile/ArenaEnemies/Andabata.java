/*
 * Models one arena opponent whose stats are rolled once, from its own Random, when the instance is
 * built, and then stay fixed apart from current health. Healing and damage keep current health
 * between 0 and the rolled maximum, and fullRestore resets it to that maximum. The name comes from
 * a Conf constant and the level is always 5.
 */
package com.bg.ikiaras.fauv.Characters.Hostile.ArenaEnemies;

import com.bg.ikiaras.fauv.Characters.Hostile.CharacterPrototype;
import com.bg.ikiaras.fauv.Characters.Information.Status;
import com.bg.ikiaras.fauv.Configuration.Conf;

import java.util.Random;

public class Andabata extends CharacterPrototype{

    private Status status;
    private Random random = new Random();
    /**
     * nextInt(n)+k yields k..k+n-1, so damage is 1..10, max health 50..149, agility 1..6 and xp
     * 10..29. currentHealth can copy maxHealth because field initializers run in textual order, so
     * maxHealth is already rolled.
     */
    private int  damageDone=this.random.nextInt(10)+1,
            maxHealth=this.random.nextInt(100)+50,
            currentHealth=this.maxHealth,
            agility=this.random.nextInt(6)+1,
            xp=this.random.nextInt(20)+10;

    @Override
    public int getLevel() {
        return 5;
    }

    @Override
    public int getXP() {return this.xp;}

    @Override
    public String getName() {
        return Conf.ENEMY_NAME_ANDABATA;
    }

    @Override
    public double getDamageDone() {
        return this.damageDone;
    }

    @Override
    public void setCharacterStatus(Status status) {this.status=status;}

    @Override
    public Status getCharacterStatus() {return this.status;}

    @Override
    public int getCurrentHealth() {
        return this.currentHealth;
    }

    @Override
    public void fullRestore() {
        this.currentHealth=this.maxHealth;
    }

    @Override
    public void restoreHealth(int amountRestored) {
        // Caps at the rolled maximum: with 40 of 60 health, restoring 30 gives 60, not 70.
        if(this.currentHealth+amountRestored>this.maxHealth){
            this.currentHealth=this.maxHealth;
        }else{
            this.currentHealth+=amountRestored;
        }
    }

    @Override
    public void increaseMaxHealthPoints(int healthPointsIncrease) {

    }

    @Override
    public void reduceHealth(double amountReduced) {
        // The double is subtracted before truncating: 50 minus 7.9 leaves 42, and any result below
        // zero stores 0.
        if(this.currentHealth-amountReduced<0){
            this.currentHealth=0;
        }else{
            this.currentHealth= (int) (this.currentHealth-amountReduced);
        }
    }

    @Override
    public void reduceMana(int amountReduced) {

    }

    @Override
    public int getAgilityStat() {
        return this.agility;
    }
}
