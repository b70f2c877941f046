/*
 * Describes the fire ball spell. Each instance copies its name, effect settings, damage and mana
 * cost from Conf constants into fields when it is built, and hands them back through the
 * SpellsPrototype getters. Nothing in the class changes the fields later, so the values stay as
 * Conf held them at construction.
 */
package com.bg.ikiaras.fauv.Items.Spells;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.R;

/**
 * This fireball spell extends the Spells prototype class.
 */
public class FireBall extends SpellsPrototype {

    // Variables
    private String spellName = Conf.SPELL_NAME_FIRE_BALL;
    /**
     * Effect name and chance matter only when this flag is true.
     */
    private boolean hasEffect = Conf.SPELL_HAS_EFFECT_FIRE_BALL;
    private String effectName = Conf.SPELL_EFFECT_FIRE_BALL;
    private int effectChance = Conf.SPELL_EFFECT_CHANCE_FIRE_BALL;

    // stats
    private int spellDamage = Conf.SPELL_DAMAGE_FIRE_BALL;
    private int spellManaCost = Conf.SPELL_MANA_COST_FIRE_BALL;

    // These are the getters of the spell.
    @Override
    public int getSoundEffect() {
        return R.raw.soundeffectweakfireballspell;
    }

    @Override
    public String getSpellName() {
        return spellName;
    }

    @Override
    public int getEffectChance() {
        return effectChance;
    }

    @Override
    public boolean hasEffect() {
        return hasEffect;
    }

    @Override
    public String getEffectName() {
        return effectName;
    }

    // STATS GETTERS

    @Override
    public int getManaCost() { return spellManaCost; }

    @Override
    public double getDamageDone() {
        // The int damage is widened to double to fit the prototype's signature, so 15 comes back
        // as 15.0.
        return spellDamage;
    }

}
