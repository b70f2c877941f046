/*
 * Provides a practice target with fixed stats: maximum health and agility come from Conf
 * constants, level and XP are 0, and damage is always 10. It starts with its own Status object,
 * and fullRestore both refills health and calls resurrect on that Status when it reports dead.
 * Healing is capped at the maximum and damage floors health at 0.
 */
package com.bg.ikiaras.fauv.Characters.Hostile;

import com.bg.ikiaras.fauv.Characters.Information.Status;
import com.bg.ikiaras.fauv.Configuration.Conf;

public class DummyDoll extends CharacterPrototype {

    /**
     * currentHealthPoints can use maxHealthPoints because declarators in one field declaration
     * initialise left to right.
     */
    private int expDrop=Conf.DUMMY_DOLL_EXP, maxHealthPoints=Conf.DUMMY_DOLL_MAX_HP, currentHealthPoints=maxHealthPoints, agility =Conf.DUMMY_DOLL_AGILITY;
    /**
     * Created eagerly so fullRestore can query isDead before any setCharacterStatus call.
     */
    private Status status=new Status();

    public DummyDoll() {

    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getXP() {
        return 0;
    }

    @Override
    public String getName() {
        return "Doll";
    }

    @Override
    public double getDamageDone() {
        return 10;
    }

    @Override
    public void setCharacterStatus(Status status) {
        this.status = status;
    }

    @Override
    public Status getCharacterStatus() {
        return this.status;
    }

    @Override
    public int getCurrentHealth() {
        return this.currentHealthPoints;
    }

    @Override
    public void fullRestore() {
        this.currentHealthPoints = this.maxHealthPoints;
        // Resurrection comes after the refill, so a dead doll returns at full health; a living one
        // keeps its Status untouched.
        if(this.status.isDead()){
            this.status.resurrect();
        }
    }

    @Override
    public void restoreHealth(int amountRestored) {
        // Heals only while the sum fits: 90 of 100 plus 20 exceeds it, so 100 is stored.
        if(this.currentHealthPoints + amountRestored<=this.maxHealthPoints){
            this.currentHealthPoints+=amountRestored;
        }else{
            this.currentHealthPoints=this.maxHealthPoints;
        }
    }

    @Override
    public void increaseMaxHealthPoints(int healthPointsIncrease) {
    }

    @Override
    public void reduceHealth(double amountReduced) {
        // Uses <=, so a hit equal to remaining health, e.g. 30 against 30, takes the zero branch;
        // otherwise 30 minus 12.5 truncates to 17.
        if(this.currentHealthPoints-amountReduced<=0){
            this.currentHealthPoints=0;
        }else{
            this.currentHealthPoints= (int) (this.currentHealthPoints-amountReduced);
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
