package com.bg.ikiaras.fauv.Items.Skills;

/**
 * Subclasses supply a skill name and an integer level.
 */
public abstract class SkillsPrototype {

    // Both methods will be the getter on the status skills
    public abstract String getSkillName();

    public abstract int getSkillLevel();
}
