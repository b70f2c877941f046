/*
 * Declares an abstract armor base type with no members, state or behavior.
 */
package com.bg.ikiaras.fauv.Items.Armor;

public abstract class ArmorPrototype {
}
