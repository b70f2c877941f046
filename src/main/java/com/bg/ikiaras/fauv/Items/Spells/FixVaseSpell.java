package com.bg.ikiaras.fauv.Items.Spells;

import com.bg.ikiaras.fauv.Configuration.Conf;

/**
 * This is the fix vase spell. It has no sound, effect, mana cost or damage.
 */
public class FixVaseSpell extends SpellsPrototype {

    // Variables
    private String spellName = Conf.SPELL_NAME_FIX_VASE;

    /**
     * Returns 0 and not a resource id, so callers must skip playback on 0.
     */
    @Override
    public int getSoundEffect() {
        return 0;
    }

    @Override
    public String getSpellName() {
        return spellName;
    }

    @Override
    public int getEffectChance() {
        return 0;
    }

    @Override
    public boolean hasEffect() {
        return false;
    }

    @Override
    public String getEffectName() {
        // Null and not a text like "No effect", so callers must check hasEffect first.
        return null;
    }

    @Override
    public int getManaCost() {
        return 0;
    }

    @Override
    public double getDamageDone() {
        return 0;
    }
}
