package com.bg.ikiaras.fauv.Items.Shield;

/**
 * This is an abstract shield holding the shield's methods
 */
public abstract class ShieldPrototype {

    // This is similar to the weapons damage, except is a power to defense value.
    public abstract double getDefenceValue();

}
