/*
 * Declares the empty class SkillAttributes in the character information package, with no members.
 */
package com.bg.ikiaras.fauv.Characters.Information;

public class SkillAttributes {

}
