/*
 * Keeps a character's status flags: burn and poison effects, a clear flag and a dead flag.
 * changeStatus compares its argument with the Conf status constants, sets the matching effect and
 * drops the clear flag. clearStatus resets both effects and restores clear. kill and resurrect
 * toggle death without touching the effects.
 */
package com.bg.ikiaras.fauv.Characters.Information;

import com.bg.ikiaras.fauv.Configuration.Conf;

/*
 * This class tracks the status effects of a character.
 */
public class Status {

    //Set True false for the effect
    private boolean burn = false;
    private boolean poison = false;

    /**
     * True until changeStatus sets an effect; setBurn and setPoison alone leave it unchanged.
     */
    private boolean clear = true;

    private boolean dead = false;

    public void changeStatus(String statusChange) {
        // With the constant on the left of equals, a null or unknown argument matches no branch
        // and changes nothing.
        if (Conf.STATUS_BURN.equals(statusChange)) {
            this.setBurn(true);
            this.clear = false;
        } else if (Conf.STATUS_POISON.equals(statusChange)) {
            this.setPoison(true);
            this.clear = false;
        }
    }

    public String getStatus() {
        return "";
    }

    public boolean isBurn() {
        return burn;
    }

    public int burnDamage() {
        return Conf.EFFECT_BURN_DAMAGE;
    }

    public void setBurn(boolean burn) {

        this.burn = burn;
    }

    public boolean isPoison() {
        return poison;
    }

    public void setPoison(boolean poison) {
        this.poison = poison;
    }

    public boolean isClear() {
        return clear;
    }

    public void clearStatus() {

        this.clear = true;

        this.burn = false;
        this.poison = false;
    }

    public void resurrect() {
        this.dead = false;
    }

    public void kill() {
        this.dead = true;
    }

    public boolean isDead() {
        return dead;
    }
}
