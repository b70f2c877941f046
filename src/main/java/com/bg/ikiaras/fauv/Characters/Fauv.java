/*
 * Keeps the player's whole state in one lazily created shared object: base stats with per-stat
 * usage counters, health and stamina, level and XP, right- and left-hand equipment, a weapon
 * inventory, a spellbook and the last room visited. getInstance creates it with full health and
 * stamina. initialiseStats then applies the creation choice and records the prime stat, and
 * levelUp later grows the stats from that prime stat and the usage counters. Loading goes through
 * loadFauv, which swaps the shared object, then equipWeaponAfterLoad and the room methods rebuild
 * the equipped weapon and the room to resume in.
 */
package com.bg.ikiaras.fauv.Characters;

import com.bg.ikiaras.fauv.Characters.Hostile.CharacterPrototype;
import com.bg.ikiaras.fauv.Characters.Information.Status;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Geography.Intro;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Items.Shield.ShieldPrototype;
import com.bg.ikiaras.fauv.Items.Spells.SpellsPrototype;
import com.bg.ikiaras.fauv.Items.Weapons.WeaponPrototype;
import com.bg.ikiaras.fauv.R;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

/*
* Implemented with singleton design pattern, should only have single instance for player.
* */

public class Fauv extends CharacterPrototype{

    /**
     * Shared instance returned by getInstance; loadFauv can replace it, after which getInstance
     * returns the loaded object instead.
     */
    private static Fauv ourInstance;
    private ShieldPrototype leftHandEquipedShield;
    private WeaponPrototype leftHandEquipedWeapon;
    private RoomPrototype lastRoomVisit;
    /**
     * Room id kept apart from lastRoomVisit so it can be stored as a plain number; saveLastRoomId
     * and getLastRoomVisitId touch only this field.
     */
    private int lastRoomVisitId;
    /**
     * Updated by equipRightHand whenever a non-null weapon is equipped; clearing the right hand
     * leaves the last id here.
     */
    private int rightHandEquippedId;
    private int currentStaminaPoints;
    private int maxStaminaPoints = 100;
    private int maxHealthPoints = 200;
    private int currentHealthPoints;
    private Status status = null;
    private int strength = 5;
    private int intelligence = 5;
    private int agility = 5;
    private boolean initialised = false;
    /**
     * Set when reduceHealth drops health to 0 and cleared only by fullRestore;
     * setCurrentHealthPoints does not touch it.
     */
    private boolean isDead = false;
    /**
     * LinkedHashSet keeps insertion order, so spell lists and lookups below visit spells in the
     * order they were learned.
     */
    private Set<SpellsPrototype> spellBook = new LinkedHashSet<>();
    private Set<WeaponPrototype> weaponInventory = new LinkedHashSet<>();
    private Random random = new Random();
    private WeaponPrototype rightHandEquipped;
    private int level = 1;
    private int xpForLevelUp = 50;
    private int currentXP = 0;
    /**
     * Usage counters written from outside through their setters; levelUp compares them to decide
     * which stats get the larger bonus.
     */
    private int strengthStatUsed = 0;
    private int intelligenceStatUsed = 0;
    private int aggilityStatUsed = 0;
    /**
     * Conf prime-stat constant set by initialiseStats or setPrimeStat; levelUp reads it without a
     * null check, so it must be set before the first level up.
     */
    private String primeStat;

    /**
     * Private, so new objects come only from getInstance; health and stamina start at their
     * maximums, 200 and 100.
     */
    private Fauv(){
        currentStaminaPoints = maxStaminaPoints;
        currentHealthPoints = maxHealthPoints;
    }

    /**
     * Creates the object on the first call and returns the same one on later calls, until loadFauv
     * replaces it.
     */
    public static Fauv getInstance() {
        if (ourInstance == null){
            ourInstance = new Fauv();
        }
        return ourInstance;
    }

    /**
     * Returns the live set, so a caller adding or removing weapons changes the inventory directly.
     */
    public Set<WeaponPrototype> getWeaponInventory() {
        return weaponInventory;
    }

    /**
     * Ids go into a HashSet as strings, so order is lost and weapons sharing an id collapse to one
     * entry, e.g. ids 3, 7, 3 give "3" and "7".
     */
    public Set<String> getWeaponInventoryId(){
        Set<String> idSet = new HashSet<String>();
        for (WeaponPrototype weapon: weaponInventory){
            idSet.add(String.valueOf(weapon.getWeaponId()));
        }
        return idSet;
    }

    public void setWeaponInventory(Set<WeaponPrototype> weaponInventory) {
        this.weaponInventory = weaponInventory;
    }

    public int getAggilityStatUsed() {
        return aggilityStatUsed;
    }

    public void setAggilityStatUsed(int aggilityStatUsed) {
        this.aggilityStatUsed = aggilityStatUsed;
    }

    public int getStrengthStatUsed() {
        return strengthStatUsed;
    }

    public void setStrengthStatUsed(int strengthStatUsed) {
        this.strengthStatUsed = strengthStatUsed;
    }

    public int getIntelligenceStatUsed() {
        return intelligenceStatUsed;
    }

    public void setIntelligenceStatUsed(int intelligenceStatUsed) {
        this.intelligenceStatUsed = intelligenceStatUsed;
    }

    @Override
    public int getLevel() {
        return level;
    }

    public void setLevel(int loadedLevel) {
        this.level = loadedLevel;
    }

    public void setCurrentXP(int currentXP) {
        this.currentXP = currentXP;
    }

    public void setXpForLevelUp(int xpForLevelUp) {
        this.xpForLevelUp = xpForLevelUp;
    }

    public int getXpForLevelUp() {
        return xpForLevelUp;
    }

    public int getCurrentXP() {
        return currentXP;
    }

    /**
     * Adds the base prime-stat bonus, then a usage bonus. For example, prime stat "strength" with
     * strength used most and intelligence used more than agility gives strength +5, intelligence
     * +3, agility +2. primeStat is the choice made at character creation.
     */
    public void levelUp(){
        // Base bonus: the prime stat gets +2 and the other two +1; any prime stat other than
        // strength or intelligence takes the agility branch.
        if (primeStat.equals(Conf.WEAPON_PRIME_STAT_STRENGTH)){
            strength +=2;
            intelligence +=1;
            agility +=1;
        }else if (primeStat.equals(Conf.WEAPON_PRIME_STAT_INTELLIGENCE)){
            strength +=1;
            intelligence +=2;
            agility +=1;
        }else{
            strength +=1;
            intelligence +=1;
            agility +=2;
        }
        // Usage bonus: the most used stat gets +3, the second +2 and the least +1, while two stats
        // tied behind the leader both get +2.
        if (strengthStatUsed > intelligenceStatUsed && strengthStatUsed > aggilityStatUsed){
            if (intelligenceStatUsed > aggilityStatUsed){
                strength +=3;
                intelligence +=2;
                agility +=1;
            }else if(intelligenceStatUsed == aggilityStatUsed){
                strength +=3;
                intelligence +=2;
                agility +=2;
            }else{
                strength +=3;
                intelligence +=1;
                agility +=2;
            } //end aggility part of strength stat decisions
        }else if (intelligenceStatUsed > strengthStatUsed && intelligenceStatUsed > aggilityStatUsed){
            if (strengthStatUsed > aggilityStatUsed){
                strength +=2;
                intelligence +=3;
                agility +=1;
            }else if (strengthStatUsed == aggilityStatUsed){
                strength +=2;
                intelligence +=3;
                agility +=2;
            }else {
                strength +=1;
                intelligence +=3;
                agility +=2;
            } // end agility part of intelligence stat decision
        }else if (aggilityStatUsed > strengthStatUsed && aggilityStatUsed > intelligenceStatUsed){
            if (strengthStatUsed > intelligenceStatUsed){
                strength +=2;
                intelligence +=1;
                agility +=3;
            }else if (strengthStatUsed == intelligenceStatUsed){
                strength +=2;
                intelligence +=2;
                agility +=3;
            }else {
                strength +=1;
                intelligence +=2;
                agility +=3;
            }
        }else{
            // Reached when no stat is strictly the most used, e.g. all counters 0, or strength and
            // intelligence both 4 with agility 1, and every stat then gets +3. An agility-prime
            // character with no usage thus gains strength +4, intelligence +4, agility +5.
            strength +=3;
            intelligence +=3;
            agility +=3;
        }
        level++;
        // Threshold grows by half and is truncated: 50 becomes 75, then 112 from 112.5, then 168.
        // currentXP is not changed here.
        xpForLevelUp = (int)(xpForLevelUp *1.5);
    }

    public String getPrimeStat() {
        return primeStat;
    }

    public void setPrimeStat(String primeStat) {
        this.primeStat = primeStat;
    }

    public int getRightHandEquippedId() {
        return rightHandEquippedId;
    }

    public void setRightHandEquippedId(int rightHandEquippedId) {
        this.rightHandEquippedId = rightHandEquippedId;
    }

    /**
     * Needs a right-hand weapon; with none equipped getEquipedWeapon returns null and the call
     * fails, so check hasWeaponEquipped first.
     */
    public String getEquippedWeaponName(){
        return getEquipedWeapon().getWeaponName();
    }

    public int getMaxHealthPoints() {
        return maxHealthPoints;
    }

    /**
     * Non-positive values are ignored, and current health is not clamped to a lowered maximum.
     */
    public void setMaxHealthPoints(int maxHealthPoints) {
        if (maxHealthPoints > 0) {
            this.maxHealthPoints = maxHealthPoints;
        }
    }

    public int getMaxStaminaPoints() {
        return maxStaminaPoints;
    }

    public void setMaxStaminaPoints(int maxStaminaPoints) {
        if (maxStaminaPoints > 0) {
            this.maxStaminaPoints = maxStaminaPoints;
        }
    }

    public int getCurrentHealthPoints() {
        return currentHealthPoints;
    }

    /**
     * No range check: the value is not capped at maxHealthPoints, and 0 or less does not set
     * isDead.
     */
    public void setCurrentHealthPoints(int currentHealthPoints) {
        this.currentHealthPoints = currentHealthPoints;
    }

    public int getStrength() {
        return strength;
    }

    /**
     * Zero or negative values are ignored and the old value kept; intelligence and agility follow
     * the same rule.
     */
    public void setStrength(int strength) {
        if (strength >0){
        this.strength = strength;}
    }

    public int getIntelligence() {
        return intelligence;
    }

    public void setIntelligence(int intelligence) {
        if (intelligence >0){
        this.intelligence = intelligence;}
    }

    public int getAgility() {
        return agility;
    }

    public void setAgility(int agility) {
        if (agility>0){
        this.agility = agility;}
    }

    public WeaponPrototype getRightHandEquipped() {
        return rightHandEquipped;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public double getDamageDone() {
        return 0;
    }

    @Override
    public void setCharacterStatus(Status status) {
        this.status = status;
    }

    @Override
    public int getXP() {
        return 0;
    }

    @Override
    public Status getCharacterStatus() {
        return status;
    }

    @Override
    public int getCurrentHealth() {
        return currentHealthPoints;
    }

    /**
     * Also clears isDead, so this is the way back from a death set by reduceHealth.
     */
    @Override
    public void fullRestore() {
        this.currentHealthPoints = maxHealthPoints;
        this.currentStaminaPoints = maxStaminaPoints;
        this.isDead = false;
    }

    @Override
    public void restoreHealth(int amountRestored) {
        // Caps at the maximum: at 190 of 200, restoring 20 gives 200 rather than 210.
        if ((currentHealthPoints+amountRestored)<maxHealthPoints){
        this.currentHealthPoints +=amountRestored;
        }else{ this.currentHealthPoints = maxHealthPoints;}
    }

    @Override
    public void increaseMaxHealthPoints(int healthPointsIncrease) {
        // Unlike setMaxHealthPoints there is no positivity check, and current health is left
        // unchanged.
        this.maxHealthPoints += healthPointsIncrease;
    }

    /**
     * The amount is a double, and the compound subtraction truncates the result back to int.
     * Damage that would reach zero or below leaves the health at 0 and sets isDead.
     */
    @Override
    public void reduceHealth(double amountReduced) {
        if((currentHealthPoints - amountReduced) > 0){
        this.currentHealthPoints -= amountReduced;
        }else {
            this.currentHealthPoints = 0;
            isDead=true;
        }
    }

    @Override
    public void reduceMana(int amountReduced) {

    }

    /**
     * Swaps the shared instance for loadData; the object this is called on is not updated, so
     * references taken earlier keep the old state.
     */
    public void loadFauv(Fauv loadData){
        ourInstance = loadData;
    }

    public void addSpell( SpellsPrototype newSpell){
        spellBook.add(newSpell);
    }

    /**
     * Accepts either a weapon or a shield, and any other type, including null, is ignored. A
     * weapon placed here also has equipWeapon called on it.
     */
    public void equipLeftHand(Object newWeaponLeft){
        if (newWeaponLeft instanceof WeaponPrototype){
            this.leftHandEquipedWeapon = (WeaponPrototype) newWeaponLeft;
            ((WeaponPrototype) newWeaponLeft).equipWeapon();
        }else if (newWeaponLeft instanceof ShieldPrototype){
            this.leftHandEquipedShield = (ShieldPrototype) newWeaponLeft;
        }
    }

    public void loadLastRoomVisit(RoomPrototype savedRoom){
        lastRoomVisit = savedRoom;
    }

    /**
     * Falls back to the Intro room when no saved room was loaded, and stores it so later calls
     * return the same room.
     */
    public RoomPrototype getRoomAfterSave(){
        if (lastRoomVisit == null) {
            lastRoomVisit = Intro.getInstance();
        }
        return lastRoomVisit;
    }

    public int getLastRoomVisitId(){
        return lastRoomVisitId;
    }

    public void saveLastRoomId(int roomId){
      lastRoomVisitId = roomId;
    }

    public boolean isInitialised(){
        return initialised;
    }

    /**
     * Applies the creation choice on top of the base value of 5 in each stat. "strong" and "smart"
     * choose strength and intelligence, and any other value, including null, chooses agility. The
     * chosen stat is the prime stat.
     */
    public void initialiseStats(String priority){
        if ("strong".equals(priority)){
            primeStat = Conf.WEAPON_PRIME_STAT_STRENGTH;
            strength +=Conf.STAT_PRIORITY;
            intelligence += Conf.STAT_NORMAL;
            agility += Conf.STAT_NORMAL;
        }else if("smart".equals(priority)){
            primeStat = Conf.WEAPON_PRIME_STAT_INTELLIGENCE;
            strength +=Conf.STAT_NORMAL;
            intelligence += Conf.STAT_PRIORITY;
            agility +=Conf.STAT_NORMAL;
        }else{
            primeStat = Conf.WEAPON_PRIME_STAT_AGILITY;
            strength +=Conf.STAT_NORMAL;
            intelligence += Conf.STAT_NORMAL;
            agility += Conf.STAT_PRIORITY;
        }
        this.initialised =true;
    }

    /**
     * Names are compared exactly and the loop keeps going after a match, so with two weapons of
     * the same name the later one in inventory order ends up equipped.
     */
    public void equipRightHandFromInventory(String weaponName){
        if (!this.weaponInventory.isEmpty()) {
            for (WeaponPrototype weapon : this.weaponInventory) {
                if (weapon.getWeaponName().equals(weaponName)) {
                    equipRightHand(weapon);
                }
            }
        }
    }

    /**
     * Passing null clears the right hand but keeps the previous rightHandEquippedId.
     */
    public void equipRightHand(WeaponPrototype newWeaponRight){
        this.rightHandEquipped = newWeaponRight;
        if (this.rightHandEquipped != null){
            rightHandEquippedId = rightHandEquipped.getWeaponId();
        }
    }

    /**
     * The first weapon added to an empty inventory is also equipped in the right hand; later ones
     * are only stored.
     */
    public void addWeaponToInventory(WeaponPrototype newWeapon){
        if (weaponInventory.size() == 0){
            weaponInventory.add(newWeapon);
            equipRightHand(newWeapon);
        }else{
            weaponInventory.add(newWeapon);
        }
    }

    /**
     * Names come in inventory order, each preceded by a space, e.g. " Sword Axe"; an empty
     * inventory gives the fallback sentence instead.
     */
    public String getWeaponInventoryList(){
        String weaponList = "";
        if (!weaponInventory.isEmpty()) {
            for (WeaponPrototype weapon : weaponInventory) {
                weaponList += " " + weapon.getWeaponName();
            }
        }
        if ("".equals(weaponList)){
            weaponList = "I have no weapons, right now.";
        }
        return weaponList;
    }

    /**
     * Drops all three hand references but leaves rightHandEquippedId as it was and calls nothing
     * on the weapons themselves.
     */
    public void unEquipWeapons(){
        rightHandEquipped = null;
        leftHandEquipedShield = null;
        leftHandEquipedWeapon = null;
    }

    /**
     * Rebuilds the right hand after loading from weapons that report isEquippedWeapon. If several
     * do, the last one in inventory order wins, and if none do the right hand keeps its current
     * value.
     */
    public void equipWeaponAfterLoad(){
        for(WeaponPrototype weapon:weaponInventory){
            if (weapon.isEquippedWeapon()){
                equipRightHand(weapon);
            }
        }
    }

    /**
     * Cost must be strictly below current stamina: with 100 stamina a spell costing 100 is refused
     * and one costing 99 allowed. Stamina serves as mana here, and nothing is spent by this check.
     */
    public boolean canDoSpell(SpellsPrototype spell){
        boolean canDoSpell = false;
        if (spell.getManaCost() < currentStaminaPoints){
            canDoSpell=true;
        }
        return canDoSpell;
    }

    @Override
    public int getAgilityStat(){
        return agility;
    }

    public WeaponPrototype getEquipedWeapon(){
        return rightHandEquipped;
    }

    public WeaponPrototype getSecondWeapon(){
        return leftHandEquipedWeapon;
    }

    public boolean isDualWield(){
        boolean dualWield = false;
        if (leftHandEquipedWeapon != null){
            dualWield = true;
        }
        return dualWield;
    }

    public boolean hasShield(){
        boolean hasShield = false;
        if (leftHandEquipedShield != null){
            hasShield = true;
        }
        return hasShield;
    }

    public boolean hasWeaponEquipped() {
        boolean hasEquippedWeapon = false;
        if (this.rightHandEquipped != null) {
            hasEquippedWeapon = true;
        }
        return hasEquippedWeapon;
    }

    public int getReceiveDamageSound(){
        // nextInt(3) yields 0, 1 or 2, so each of the three grunt sound resources has an equal
        // chance.
        int randomSound = random.nextInt(3);
        int gruntSound;
        if(randomSound == 0){
            gruntSound = R.raw.soundeffectmalepaingruntsone;
        }else if(randomSound == 1){
            gruntSound = R.raw.soundeffectmalepaingruntstwo;
        }else{
            gruntSound = R.raw.soundeffectmalepaingruntsthree;
        }
        return gruntSound;
    }

    /**
     * Matches when the requested text contains a known spell name, so "cast fireball" finds a
     * spell named "fireball"; a null argument throws.
     */
    public boolean hasSpell(String wantedSpell){
        boolean hasSpell = false;
        for (SpellsPrototype spell : spellBook){
            if (wantedSpell.contains(spell.getSpellName())){
                hasSpell = true;
            }
        }
        return hasSpell;
    }

    /**
     * Uses the same containment match as hasSpell; if several names occur in the text, the last
     * matching spell in learning order is returned, or null when none match.
     */
    public SpellsPrototype getSpell(String spellName){
        SpellsPrototype wantedSpell = null;
        for (SpellsPrototype spell : spellBook){
            if (spellName.contains(spell.getSpellName())) {
                wantedSpell = spell;
            }
        }
        return wantedSpell;
    }

    public String getSpellList(){
        String spellList = "";
        if (!spellBook.isEmpty()){
            for (SpellsPrototype spell : spellBook){
                spellList += " "+ spell.getSpellName();
            }
        }
        if (spellList.equals("")){
            spellList = "I don't know any spells.";
        }
        return spellList;
    }

    /**
     * Unlike hasSpell and getSpell this needs the exact spell name; the effect sentence is
     * appended only for spells that report an effect.
     */
    public String getSpellInfo(String wantedSpell){
        String spellInfo = "I don't know that spell.";

        for (SpellsPrototype spell : spellBook){
            if (spell.getSpellName().equals(wantedSpell)){
                spellInfo = "It does "+ spell.getDamageDone() + " damage.";
                if (spell.hasEffect()){
                    spellInfo += "It also has " + spell.getEffectName() + " effect. With " + spell.getEffectChance() + " percent chance of effecting it.";
                }
            }
        }
        return spellInfo;
    }

    public ShieldPrototype getShield(){
        return leftHandEquipedShield;
    }
}
