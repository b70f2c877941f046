/*
 * Declares an armor type with no members, relying wholly on ArmorPrototype.
 */
package com.bg.ikiaras.fauv.Items.Armor;

public class ArenaFirstArmor extends ArmorPrototype {
}
