/*
 * Saves and restores the player character's state through Android SharedPreferences, with one
 * preferences file per value. The Context constructor opens every file once and keeps an editor
 * for each. saveGame writes the triggers as Gson JSON, the weapon ids as a string set, and the
 * stats, room and equipped weapon as single ints, committing each file separately. loadGame reads
 * them back into the Fauv singleton in a fixed order, because later steps read values set by
 * earlier ones. Weapons and rooms are stored only as integer ids and rebuilt into objects by two
 * switch lookups at the bottom of the class.
 */
package com.bg.ikiaras.fauv.Configuration;

import android.content.Context;
import android.content.SharedPreferences;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Geography.Intro;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.ArenaArea.ArenaEntry;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.ArenaArea.ArenaQuarters;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.BlacksmithShop;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityGuard.CityGuardDungeon;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityGuard.CityGuardMainRoom;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityGuard.CityGuardQuarters;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityGuard.CityGuardTrainingYard;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityGuard.CityGuardWarehouse;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.CityLevelOne;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.InnLowClass;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.Library.LibraryApprenticeRoom;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.Library.LibraryBedroom;
import com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.Library.LibraryMainRoom;
import com.bg.ikiaras.fauv.Geography.Rooms.Outside.BanditCamp.BanditsCampside;
import com.bg.ikiaras.fauv.Geography.Rooms.Outside.CastleDoor;
import com.bg.ikiaras.fauv.Geography.Rooms.Outside.DeeperForest;
import com.bg.ikiaras.fauv.Geography.Rooms.Outside.Forest;
import com.bg.ikiaras.fauv.Geography.Rooms.Outside.SuspiciousCave.DeeperCave;
import com.bg.ikiaras.fauv.Geography.Rooms.Outside.SuspiciousCave.SuspiciousCave;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Items.Weapons.ApprenticeStaff;
import com.bg.ikiaras.fauv.Items.Weapons.ArenaFirstSword;
import com.bg.ikiaras.fauv.Items.Weapons.BanditDagger;
import com.bg.ikiaras.fauv.Items.Weapons.WeaponPrototype;
import com.google.gson.Gson;

import flexjson.JSONSerializer;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Each preferences file here holds a single entry whose key is the same string as the file name,
 * so the same Conf constant appears in getSharedPreferences, put and get.
 */
public class SaveAndLoadDatabase {

    /**
     * Static, so it is shared across all instances; it is only assigned through initiateContext.
     */
    public static Context appContext;
    private SharedPreferences sharedPreferences = null;
    private SharedPreferences wisperName;
    private SharedPreferences savedGameExist;
    /**
     * Used for the Triggers JSON and for the whole-character JSON in saveMainCharacterInfo and
     * loadMainCharacterInfo.
     */
    private Gson gson = new Gson();

    /**
     * flexjson serializer used only by saveMainCharacterInfoWithFlex.
     */
    private JSONSerializer serializer = new JSONSerializer();

    /**
     * Opens no preferences files and leaves every preferences and editor field null, so the save
     * and load methods need an instance built with the Context constructor.
     */
    protected SaveAndLoadDatabase() {
    }

    // shared preferences/save files
    private SharedPreferences mainCharacter;
    private SharedPreferences.Editor mainCharacterEditor;
    /**
     * Holds one string: the Gson JSON of a Triggers object.
     */
    private SharedPreferences triggers;
    private SharedPreferences.Editor triggersEditor;

    /**
     * Holds one string set of weapon ids as decimal strings.
     */
    private SharedPreferences weaponsInventory;
    private SharedPreferences.Editor weaponsInventoryEditor;
    private SharedPreferences spellBook;
    private SharedPreferences.Editor spellBookEditor;
    /**
     * Holds the id of the last room visited, which findRoomByID maps back to a room.
     */
    private SharedPreferences lastRoom;
    private SharedPreferences.Editor lastRoomEditor;
    /**
     * Holds the id of the right-hand weapon, which findWeaponByID maps back to a weapon.
     */
    private SharedPreferences rightHandEquippedId;
    private SharedPreferences.Editor rightHandEquippedIdEditor;

    /**
     * Stat files, each holding one int under a key equal to its file name.
     */
    private SharedPreferences statsLevel;
    private SharedPreferences.Editor statsLevelEditor;
    private SharedPreferences statsStrength;
    private SharedPreferences.Editor statsStrengthEditor;
    private SharedPreferences statsIntelligence;
    private SharedPreferences.Editor statsIntelligenceEditor;
    private SharedPreferences statsAgility;
    private SharedPreferences.Editor statsAgilityEditor;
    private SharedPreferences statsMaxHealth;
    private SharedPreferences.Editor statsMaxHealthEditor;
    private SharedPreferences statsCurrentHealth;
    private SharedPreferences.Editor statsCurrentHealthEditor;
    private SharedPreferences statsMaxStamina;
    private SharedPreferences.Editor statsMaxStaminaEditor;
    private SharedPreferences statsCurrentXP;
    private SharedPreferences.Editor statsCurrentXPEditor;
    private SharedPreferences statsCurrentLevelXPGoal;
    private SharedPreferences.Editor statsCurrentLevelXPGoalEditor;

    private SharedPreferences strengthStatUsed;
    private SharedPreferences.Editor strengthStatUsedEditor;
    private SharedPreferences intelligenceStatUsed;
    private SharedPreferences.Editor intelligenceStatUsedEditor;
    private SharedPreferences agilityStatUsed;
    private SharedPreferences.Editor agilityStatUsedEditor;
    private SharedPreferences primeStat;
    private SharedPreferences.Editor primeStatEditor;


    /**
     * Every file is opened with MODE_PRIVATE, and its editor is fetched once here and reused by
     * every later put, clear and commit on that file.
     */
    public SaveAndLoadDatabase(Context context) {
        // load preference files
        mainCharacter = context.getSharedPreferences(Conf.SHARED_PREFERENCE_FAUV_NAME, Context.MODE_PRIVATE);
        mainCharacterEditor = mainCharacter.edit();

        triggers = context.getSharedPreferences(Conf.SHARED_PREFERENCE_TRIGGERS_NAME, Context.MODE_PRIVATE);
        triggersEditor = triggers.edit();

        // inventories
        weaponsInventory = context.getSharedPreferences(Conf.SHARED_PREFERENCE_WEAPONS_INVENTORY_NAME, Context.MODE_PRIVATE);
        weaponsInventoryEditor = weaponsInventory.edit();
        spellBook = context.getSharedPreferences(Conf.SHARED_PREFERENCE_SPELLBOOK_NAME, Context.MODE_PRIVATE);
        spellBookEditor = spellBook.edit();

        // last room visited
        lastRoom = context.getSharedPreferences(Conf.SHARED_PREFERENCE_LASTROOM_NAME, Context.MODE_PRIVATE);
        lastRoomEditor = lastRoom.edit();

        // equipped weapons
        rightHandEquippedId = context.getSharedPreferences(Conf.SHARED_PREFERENCE_RIGHTHANDEQUIPPEDID_NAME, Context.MODE_PRIVATE);
        rightHandEquippedIdEditor = rightHandEquippedId.edit();


        // character stats file

        statsLevel = context.getSharedPreferences(Conf.SHARED_PREFERENCE_LEVEL_NAME, Context.MODE_PRIVATE);
        statsLevelEditor = statsLevel.edit();
        statsStrength = context.getSharedPreferences(Conf.SHARED_PREFERENCE_STRENGTH_NAME, Context.MODE_PRIVATE);
        statsStrengthEditor = statsStrength.edit();
        statsIntelligence = context.getSharedPreferences(Conf.SHARED_PREFERENCE_INTELLIGENCE_NAME, Context.MODE_PRIVATE);
        statsIntelligenceEditor = statsIntelligence.edit();
        statsAgility = context.getSharedPreferences(Conf.SHARED_PREFERENCE_AGILITY_NAME, Context.MODE_PRIVATE);
        statsAgilityEditor = statsAgility.edit();
        statsMaxHealth = context.getSharedPreferences(Conf.SHARED_PREFERENCE_MAX_HEALTH_NAME, Context.MODE_PRIVATE);
        statsMaxHealthEditor = statsMaxHealth.edit();
        statsCurrentHealth = context.getSharedPreferences(Conf.SHARED_PREFERENCE_CURRENT_HEALTH_NAME, Context.MODE_PRIVATE);
        statsCurrentHealthEditor = statsCurrentHealth.edit();
        statsMaxStamina = context.getSharedPreferences(Conf.SHARED_PREFERENCE_MAX_STAMINA_NAME, Context.MODE_PRIVATE);
        statsMaxStaminaEditor = statsMaxStamina.edit();
        statsCurrentXP = context.getSharedPreferences(Conf.SHARED_PREFERENCE_CURRENT_XP_NAME, Context.MODE_PRIVATE);
        statsCurrentXPEditor = statsCurrentXP.edit();
        statsCurrentLevelXPGoal = context.getSharedPreferences(Conf.SHARED_PREFERENCE_XP_LEVEL_GOAL_NAME, Context.MODE_PRIVATE);
        statsCurrentLevelXPGoalEditor = statsCurrentLevelXPGoal.edit();

        strengthStatUsed = context.getSharedPreferences(Conf.SHARED_PREFERENCE_STRENGTH_USED_NAME,Context.MODE_PRIVATE);
        strengthStatUsedEditor = strengthStatUsed.edit();
        intelligenceStatUsed = context.getSharedPreferences(Conf.SHARED_PREFERENCE_INTELLIGENCE_USED_NAME, Context.MODE_PRIVATE);
        intelligenceStatUsedEditor = intelligenceStatUsed.edit();
        agilityStatUsed = context.getSharedPreferences(Conf.SHARED_PREFERENCE_AGILITY_USED_NAME, Context.MODE_PRIVATE);
        agilityStatUsedEditor = agilityStatUsed.edit();
        // The file name is a literal rather than a Conf constant, and the same literal is used as
        // the key inside it.
        primeStat = context.getSharedPreferences("primeStat", Context.MODE_PRIVATE);
        primeStatEditor = primeStat.edit();


    }



    // stores the application context for later access to resources like shared prefs files
    public static void initiateContext(Context context) {
        appContext = context;
    }


    public boolean loadGame() {

        loadTriggers();
        // Also equips the right-hand weapon by id, before the inventory is replaced on the next
        // line.
        loadMainCharacterManual();
        Fauv.getInstance().setWeaponInventory(loadWeaponInventory());
        Fauv.getInstance().equipWeaponAfterLoad();
        // findRoomByID returns null for an id that matches no room case, and that null is passed
        // on unchanged.
        Fauv.getInstance().loadLastRoomVisit(findRoomByID());


        return true;

    }



    // calls all other save routines
    public void saveGame(Triggers triggers) {

        // save triggers for the area
        saveTriggers(triggers);

        // Each of these steps commits its own files, so the save is spread over many separate
        // commits rather than one write.
        saveWeaponInventory();

        // characters stats save
        saveMainCharacterInfoManual();


    }

    /**
     * The triggers are passed in rather than read from a singleton, and the JSON replaces any
     * earlier value under the same key. loadTriggers reverses this.
     */
    public void saveTriggers(Triggers triggers) {
        String triggerArraysJson = gson.toJson(triggers);
        triggersEditor.putString(Conf.SHARED_PREFERENCE_TRIGGERS_NAME, triggerArraysJson);
        triggersEditor.commit();

    }

    /**
     * The ids are copied into a HashSet because putStringSet takes a Set, so duplicate ids
     * collapse into one and the inventory order is not kept.
     */
    private void saveWeaponInventory() {
        Set<String> weaponIdInv = new HashSet<String>();
        weaponIdInv.addAll(Fauv.getInstance().getWeaponInventoryId());

        weaponsInventoryEditor.putStringSet(Conf.SHARED_PREFERENCE_WEAPONS_INVENTORY_NAME, weaponIdInv);
        weaponsInventoryEditor.commit();

    }

    private void saveSpellBook() {

    }




    // returns linkedHashSet of the weapon Inventory
    private Set<WeaponPrototype> loadWeaponInventory() {
        // The default is null, so if no inventory has ever been saved the loop below throws
        // NullPointerException; loadGame therefore expects a saveGame to have run first.
        Set<String> weaponIdStrings = weaponsInventory.getStringSet(Conf.SHARED_PREFERENCE_WEAPONS_INVENTORY_NAME, null);
        // LinkedHashSet keeps the iteration order of the stored set, which is already unordered
        // because it was saved from a HashSet.
        Set<WeaponPrototype> weaponInv = new LinkedHashSet<>();

        for(String str: weaponIdStrings) {
            // parseInt throws NumberFormatException on a non-numeric entry. An id with no case in
            // findWeaponByID adds null, and every entry builds a new weapon object.
            weaponInv.add(findWeaponByID(Integer.parseInt(str)));
        }

        return weaponInv;
    }


    private void loadSpellbook() {

    }

    public void loadTriggers() {
        // The empty string is the marker for nothing saved.
        String json = triggers.getString(Conf.SHARED_PREFERENCE_TRIGGERS_NAME,"");

        // When nothing is saved, the Triggers static state is left exactly as it was.
        if (!("".equals(json))) {
            Triggers gsonTriggers= gson.fromJson(json, Triggers.class);
            Triggers.loadTriggers(gsonTriggers);
        }

    }


    /**
     * Serializes the whole Fauv singleton as one JSON string; saveGame uses the per-field
     * saveMainCharacterInfoManual instead.
     */
    private void saveMainCharacterInfo() {
        String json = gson.toJson(Fauv.getInstance(), Fauv.class);

        mainCharacterEditor.putString(Conf.SHARED_PREFERENCE_FAUV_NAME, json);
        mainCharacterEditor.commit();

    }

    /**
     * deepSerialize walks nested objects of the character, and this runs on its own thread. The
     * method returns before the JSON is built or committed.
     */
    private void saveMainCharacterInfoWithFlex() {


        // serialization runs on a separate thread with a large stack size
        ThreadGroup threadGroup = new ThreadGroup("saveCharacter");

        Runnable threadTest = new Runnable() {
            @Override
            public void run() {
                String json_string_fauv = serializer.deepSerialize(Fauv.getInstance());
                // Prints the full character JSON to standard output on every save.
                System.out.println("Character json is: " + json_string_fauv);



                mainCharacterEditor.putString(Conf.SHARED_PREFERENCE_FAUV_NAME, json_string_fauv);
                mainCharacterEditor.commit();
            }
        };

        // The last argument asks for a stack of 2,000,000 bytes; Java treats a requested stack
        // size as a hint that the VM may ignore.
        Thread save_thread = new Thread(threadGroup, threadTest, "characterSave", 2000000);


        // start runs the save on the new thread and returns immediately
        save_thread.start();



    }

    /**
     * Writes each value into its own file and commits after each put. The keys here must match
     * loadMainCharacterManual one for one, so a new saved value needs both methods changed.
     */
    private void saveMainCharacterInfoManual() {

        statsStrengthEditor.putInt(Conf.SHARED_PREFERENCE_STRENGTH_NAME, Fauv.getInstance().getStrength());
        statsStrengthEditor.commit();

        statsIntelligenceEditor.putInt(Conf.SHARED_PREFERENCE_INTELLIGENCE_NAME, Fauv.getInstance().getIntelligence());
        statsIntelligenceEditor.commit();

        statsAgilityEditor.putInt(Conf.SHARED_PREFERENCE_AGILITY_NAME, Fauv.getInstance().getAgility());
        statsAgilityEditor.commit();

        statsMaxHealthEditor.putInt(Conf.SHARED_PREFERENCE_MAX_HEALTH_NAME, Fauv.getInstance().getMaxHealthPoints());
        statsMaxHealthEditor.commit();

        statsCurrentHealthEditor.putInt(Conf.SHARED_PREFERENCE_CURRENT_HEALTH_NAME, Fauv.getInstance().getCurrentHealth());
        statsCurrentHealthEditor.commit();

        statsMaxStaminaEditor.putInt(Conf.SHARED_PREFERENCE_MAX_STAMINA_NAME, Fauv.getInstance().getMaxStaminaPoints());
        statsMaxStaminaEditor.commit();

        // The room and weapon are stored as ids only; loading rebuilds them with findRoomByID and
        // findWeaponByID.
        lastRoomEditor.putInt(Conf.SHARED_PREFERENCE_LASTROOM_NAME, Fauv.getInstance().getLastRoomVisitId());
        lastRoomEditor.commit();

        rightHandEquippedIdEditor.putInt(Conf.SHARED_PREFERENCE_RIGHTHANDEQUIPPEDID_NAME, Fauv.getInstance().getRightHandEquippedId());
        rightHandEquippedIdEditor.commit();

        statsLevelEditor.putInt(Conf.SHARED_PREFERENCE_LEVEL_NAME, Fauv.getInstance().getLevel());
        statsLevelEditor.commit();

        statsCurrentXPEditor.putInt(Conf.SHARED_PREFERENCE_CURRENT_XP_NAME, Fauv.getInstance().getCurrentXP());
        statsCurrentXPEditor.commit();

        statsCurrentLevelXPGoalEditor.putInt(Conf.SHARED_PREFERENCE_XP_LEVEL_GOAL_NAME, Fauv.getInstance().getXpForLevelUp());
        statsCurrentLevelXPGoalEditor.commit();

        strengthStatUsedEditor.putInt(Conf.SHARED_PREFERENCE_STRENGTH_USED_NAME, Fauv.getInstance().getStrengthStatUsed());
        strengthStatUsedEditor.commit();

        intelligenceStatUsedEditor.putInt(Conf.SHARED_PREFERENCE_INTELLIGENCE_USED_NAME, Fauv.getInstance().getIntelligenceStatUsed());
        intelligenceStatUsedEditor.commit();

        agilityStatUsedEditor.putInt(Conf.SHARED_PREFERENCE_AGILITY_USED_NAME, Fauv.getInstance().getAggilityStatUsed());
        agilityStatUsedEditor.commit();

        primeStatEditor.putString("primeStat", Fauv.getInstance().getPrimeStat());
        primeStatEditor.commit();


    }

    /**
     * Missing keys fall back to these defaults: -1 for strength, intelligence, agility, max and
     * current health and max stamina; 0 for the last room, equipped id, XP and stat-used counts; 1
     * for level; 100 for the XP goal; null for the prime stat.
     */
    private void loadMainCharacterManual() {

        Fauv.getInstance().setStrength(statsStrength.getInt(Conf.SHARED_PREFERENCE_STRENGTH_NAME, -1));
        Fauv.getInstance().setIntelligence(statsIntelligence.getInt(Conf.SHARED_PREFERENCE_INTELLIGENCE_NAME, -1));
        Fauv.getInstance().setAgility(statsAgility.getInt(Conf.SHARED_PREFERENCE_AGILITY_NAME, -1));
        Fauv.getInstance().setMaxHealthPoints(statsMaxHealth.getInt(Conf.SHARED_PREFERENCE_MAX_HEALTH_NAME, -1));
        Fauv.getInstance().setCurrentHealthPoints(statsCurrentHealth.getInt(Conf.SHARED_PREFERENCE_CURRENT_HEALTH_NAME, -1));
        Fauv.getInstance().setMaxStaminaPoints(statsMaxStamina.getInt(Conf.SHARED_PREFERENCE_MAX_STAMINA_NAME, -1));
        Fauv.getInstance().saveLastRoomId(lastRoom.getInt(Conf.SHARED_PREFERENCE_LASTROOM_NAME, 0));

        // the equipped weapon ID is saved in the prefs file whether or not a weapon is equipped,
        // so it is retrieved and the matching weapon equipped on loading


        Fauv.getInstance().setRightHandEquippedId(rightHandEquippedId.getInt(Conf.SHARED_PREFERENCE_RIGHTHANDEQUIPPEDID_NAME, 0));
        // findWeaponByID builds a new object, so the equipped weapon is a separate instance from
        // the inventory's weapon with the same id. An id with no case yields null, which is passed
        // to equipRightHand.
        Fauv.getInstance().equipRightHand(findWeaponByID(Fauv.getInstance().getRightHandEquippedId()));


        Fauv.getInstance().setLevel(statsLevel.getInt(Conf.SHARED_PREFERENCE_LEVEL_NAME, 1));
        Fauv.getInstance().setCurrentXP(statsCurrentXP.getInt(Conf.SHARED_PREFERENCE_CURRENT_XP_NAME, 0));

        // With no saved goal, a fresh load starts at level 1 with 0 of 100 XP.
        Fauv.getInstance().setXpForLevelUp(statsCurrentLevelXPGoal.getInt(Conf.SHARED_PREFERENCE_XP_LEVEL_GOAL_NAME, 100));

        Fauv.getInstance().setStrengthStatUsed(strengthStatUsed.getInt(Conf.SHARED_PREFERENCE_STRENGTH_USED_NAME, 0));
        Fauv.getInstance().setIntelligenceStatUsed(intelligenceStatUsed.getInt(Conf.SHARED_PREFERENCE_INTELLIGENCE_USED_NAME, 0));
        Fauv.getInstance().setAggilityStatUsed(agilityStatUsed.getInt(Conf.SHARED_PREFERENCE_AGILITY_USED_NAME, 0));
        Fauv.getInstance().setPrimeStat(primeStat.getString("primeStat", null));


    }


    /**
     * Gson counterpart of saveMainCharacterInfo; it replaces the character only when a JSON string
     * was saved, through Fauv.loadFauv. loadGame uses loadMainCharacterManual instead.
     */
    private void loadMainCharacterInfo(){
        String json = mainCharacter.getString(Conf.SHARED_PREFERENCE_FAUV_NAME, "");

        if (!("".equals(json))) {
            Fauv gsonCharacter = gson.fromJson(json, Fauv.class);
            System.out.println("Character json load is: " + json);

            Fauv.getInstance().loadFauv(gsonCharacter);
        }

    }

    /**
     * Empties the character JSON, triggers and seven stat files, and resets the in-memory
     * triggers. The weapon inventory, last room, equipped id, XP, XP goal, stat-used and prime
     * stat files are not cleared, so a later loadGame still reads their old values.
     */
    public void clearSaveData(){

        mainCharacterEditor.clear();
        triggersEditor.clear();
        // clear only marks the file for emptying, and commit applies it.
        mainCharacterEditor.commit();
        triggersEditor.commit();

        // Resets the static in-memory triggers to match the now-empty triggers file.
        Triggers.clearTriggers();

        statsStrengthEditor.clear();
        statsStrengthEditor.commit();

        statsIntelligenceEditor.clear();
        statsIntelligenceEditor.commit();

        statsAgilityEditor.clear();
        statsAgilityEditor.commit();

        statsMaxHealthEditor.clear();
        statsMaxHealthEditor.commit();

        statsCurrentHealthEditor.clear();
        statsCurrentHealthEditor.commit();

        statsMaxStaminaEditor.clear();
        statsMaxStaminaEditor.commit();

        statsLevelEditor.clear();
        statsLevelEditor.commit();


    }



    /**
     * Maps the last room id already set on Fauv to that room's getInstance. Case labels must be
     * compile-time constants, so every Conf room id is a constant int. Any other id, including the
     * 0 default when no room was saved and 0 matches no case, returns null.
     */
    private RoomPrototype findRoomByID() {
        RoomPrototype retreivedRoom = null;

        switch (Fauv.getInstance().getLastRoomVisitId()) {
            case Conf.ROOM_INTRO:
                retreivedRoom = Intro.getInstance();
                break;
            case Conf.ROOM_FOREST:
                retreivedRoom = Forest.getInstance();
                break;
            case Conf.ROOM_CASTLEDOOR:
                retreivedRoom = CastleDoor.getInstance();
                break;
            case Conf.ROOM_CITYONE:
                retreivedRoom = CityLevelOne.getInstance();
                break;
            case Conf.ROOM_INNLOWCLASS:
                retreivedRoom = InnLowClass.getInstance();
                break;
            case Conf.ROOM_ARENA:
                retreivedRoom = ArenaEntry.getInstance();
                break;
            case Conf.ROOM_ARENAQUARTERS:
                retreivedRoom = ArenaQuarters.getInstance();
                break;
            case Conf.ROOM_BLACKSMITH:
                retreivedRoom = BlacksmithShop.getInstance();
                break;
            case Conf.ROOM_LIBRARY_MAIN:
                retreivedRoom = LibraryMainRoom.getInstance();
                break;
            case Conf.ROOM_BANDIT_CAMP:
                retreivedRoom = BanditsCampside.getInstance();
                break;
            case Conf.ROOM_LIBRARY_APPRENTICE:
                retreivedRoom = LibraryApprenticeRoom.getInstance();
                break;
            case Conf.ROOM_DEEP_FOREST:
                retreivedRoom = DeeperForest.getInstance();
                break;
            case Conf.ROOM_LIBRARY_BEDROOM:
                retreivedRoom = LibraryBedroom.getInstance();
                break;
            case Conf.ROOM_CITYGUARD_MAIN:
                retreivedRoom = CityGuardMainRoom.getInstance();
                break;
            case Conf.ROOM_SUSPICIOUS_CAVE:
                retreivedRoom = SuspiciousCave.getInstance();
                break;
            case Conf.ROOM_DEEPER_CAVE:
                retreivedRoom = DeeperCave.getInstance();
                break;
            case Conf.ROOM_CITYGUARD_WAREHOUSE:
                retreivedRoom = CityGuardWarehouse.getInstance();
                break;
            case Conf.ROOM_CITYGUARD_DUNGEON:
                retreivedRoom = CityGuardDungeon.getInstance();
                break;
            case Conf.ROOM_CITYGUARD_QUARTERS:
                retreivedRoom = CityGuardQuarters.getInstance();
                break;
            case Conf.ROOM_CITYGUARD_TRAINING_YARD:
                retreivedRoom = CityGuardTrainingYard.getInstance();
                break;

            default:
                break;

        }
        return retreivedRoom;
    }

    /**
     * Returns a new instance on every call. An id with no case, such as the 0 default for an empty
     * right hand when 0 matches no weapon constant, returns null.
     */
    private WeaponPrototype findWeaponByID(int id) {
        WeaponPrototype weap = null;

        switch (id) {
            case Conf.WEAPON_ARENA_FIRST:
                weap = new ArenaFirstSword();
                break;
            case Conf.WEAPON_BANDIT_FIRST:
                weap = new BanditDagger();
                break;
            case Conf.WEAPON_APPRENTICE_STAFF:
                weap = new ApprenticeStaff();
                break;

        }
        return weap;
    }



}
