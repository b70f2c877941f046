/*
 * Holds the game's shared values: spoken help, tutorial and credits text, key strings for saved
 * character data, status, month and time-of-day words, spell, enemy and stat numbers, and the
 * integer ids of rooms and weapons. Only two methods do work. errorMessage picks one of two
 * fallback phrases at random. inGameHelp asks the Fauv singleton for the id of the last room
 * visited and maps it through a switch to one of the room help strings. A room id, its switch case
 * and its help string have to be kept in step whenever a room is added.
 */
package com.bg.ikiaras.fauv.Configuration;

import com.bg.ikiaras.fauv.Characters.Fauv;

import java.util.Random;

/**
 * Every member is static, so the class is used by name and keeps no per-instance state; fields
 * declared without final can be reassigned by any caller at run time.
 */
public class Conf {

    /**
     * Not final, so unlike its neighbours it is not a compile-time constant, and readers get
     * whatever value the field holds at the moment they read it.
     */
    public static String HELP_TEXT = "For the visually impaired people, touching anywhere on screen would initiate the speaking, hearing sequence. Say the command and the object you want to interact with.. For example open the exit door.. To open the door that leaves the room.. You can always check what you have to do by saying quest.";
    /**
     * Final string constants like these may be copied into other classes when those are compiled,
     * so a changed value reaches them only after they are recompiled too.
     */
    public static final String INITIATE_CONVERSATION = "initiatedialogue";
    public static final String CHANGE_ROOM = "changeRoomSequence";

    //CREDITS
    public static final String CREDITS = "Development. Paul Verner.. Graphic and Logo Design. Theo Marlin.. Sound Management. Paul Verner. Dean Harlow.. All the sounds are royalty free created by: StormBand Audio. Lantern Studio. Owen Fairley. R Thornby. Audio Library. Brook Tones. Miles Corran. Gareth Pellow. Calm Waves Audio";

    //picks one of the two error texts at random
    public static String errorMessage() {
        // A fresh Random is made on each call, so no sequence carries over from one call to the
        // next.
        Random rand = new Random();
        String output;
        // nextInt(2) returns 0 or 1 with equal odds: 1 selects ERROR_TEXT_ONE and 0 falls to the
        // else branch and ERROR_TEXT_TWO, so each phrase comes back about half the time.
        if (rand.nextInt(2) == 1)
            output = ERROR_TEXT_ONE;
        else
            output = ERROR_TEXT_TWO;

        // Both branches assign one of the two final texts, so the result is never null; the texts
        // are declared further down, which a method body may refer to, unlike a static field
        // initializer.
        return output;
    }

    //ERROR TEXTS
    public static final String ERROR_TEXT_ONE = "I couldn't understand that...";
    /**
     * The choice in errorMessage is wired to exactly these two fields, so a third phrase would
     * need a wider bound for nextInt and another branch there as well.
     */
    public static final String ERROR_TEXT_TWO = "I am not sure I understood that...";

    //in game help
    public static String inGameHelp() {
        //determine which room the user has visited last
        String roomTips = "";
        // Each case label is a static final int declared below, which is what lets it serve as a
        // label; two rooms given the same value would fail to compile as duplicate labels, and the
        // cases run in id order from 0 to 20, one per id.
        switch (Fauv.getInstance().getLastRoomVisitId()) {
            // Worked example: an id of 4 skips the cases before ROOM_INNLOWCLASS, matches it, and
            // returns the inn tip about the music and the innkeeper.
            case ROOM_INTRO:
                roomTips = ROOM_HELP_INTRO;
                break;
            case ROOM_FOREST:
                roomTips = ROOM_HELP_FOREST;
                break;
            case ROOM_CASTLEDOOR:
                roomTips = ROOM_HELP_CASTLEDOOR;
                break;
            case ROOM_CITYONE:
                roomTips = ROOM_HELP_CITYONE;
                break;
            case ROOM_INNLOWCLASS:
                roomTips = ROOM_HELP_INNLOWCLASS;
                break;
            case ROOM_ARENA:
                roomTips = ROOM_HELP_ARENA;
                break;
            case ROOM_ARENAQUARTERS:
                roomTips = ROOM_HELP_ARENAQUARTERS;
                break;
            case ROOM_BLACKSMITH:
                roomTips = ROOM_HELP_BLACKSMITH;
                break;
            case ROOM_ARENAPIT:
                roomTips = ROOM_HELP_ARENAPIT;
                break;
            // This is the one pairing whose help field is not simply ROOM_HELP_ plus the room
            // name, since ROOM_LIBRARY_MAIN maps to ROOM_HELP_LIBRARY, so matching fields by name
            // alone would miss it.
            case ROOM_LIBRARY_MAIN:
                roomTips = ROOM_HELP_LIBRARY;
                break;
            case ROOM_BANDIT_CAMP:
                roomTips = ROOM_HELP_BANDIT_CAMP;
                break;
            case ROOM_LIBRARY_APPRENTICE:
                roomTips = ROOM_HELP_LIBRARY_APPRENTICE;
                break;
            case ROOM_DEEP_FOREST:
                roomTips = ROOM_HELP_DEEP_FOREST;
                break;
            case ROOM_LIBRARY_BEDROOM:
                roomTips = ROOM_HELP_LIBRARY_BEDROOM;
                break;
            case ROOM_CITYGUARD_MAIN:
                roomTips = ROOM_HELP_CITYGUARD_MAIN;
                break;
            case ROOM_SUSPICIOUS_CAVE:
                roomTips = ROOM_HELP_SUSPICIOUS_CAVE;
                break;
            case ROOM_DEEPER_CAVE:
                roomTips = ROOM_HELP_DEEPER_CAVE;
                break;
            case ROOM_CITYGUARD_WAREHOUSE:
                roomTips = ROOM_HELP_CITYGUARD_WAREHOUSE;
                break;
            case ROOM_CITYGUARD_DUNGEON:
                roomTips = ROOM_HELP_CITYGUARD_DUNGEON;
                break;
            case ROOM_CITYGUARD_QUARTERS:
                roomTips = ROOM_HELP_CITYGUARD_QUARTERS;
                break;
            case ROOM_CITYGUARD_TRAINING_YARD:
                roomTips = ROOM_HELP_CITYGUARD_TRAINING_YARD;
                break;
            // An id outside 0 to 20 matches no case and leaves roomTips at its starting value, so
            // the method returns that instead of throwing.
            default:
                break;
        }
        // Never null: every path leaves roomTips holding either its initial literal or one of the
        // final help strings.
        return roomTips;
    }

    //HELP_ROOM_TEXTS
    public static final String ROOM_HELP_INTRO = "";
    public static final String ROOM_HELP_FOREST = "You can go to the castle.";
    public static final String ROOM_HELP_CASTLEDOOR = "You can get inside the castle. Talk to the guard, or go to the forest.";
    public static final String ROOM_HELP_CITYONE = "There is a blacksmith shop and an Arena, for more information about this city you should visit the Inn.";
    public static final String ROOM_HELP_INNLOWCLASS = "You can enjoy some of the music, or talk to the Innkeeper.";
    public static final String ROOM_HELP_ARENA = "Go to the entry to see more options.";
    public static final String ROOM_HELP_ARENAQUARTERS = "You can rest, battle, learn about your stats or just talk to Mark the Gladiator for more information";
    public static final String ROOM_HELP_BLACKSMITH = "Talk to Jack the Blacksmith for more information.";
    public static final String ROOM_HELP_ARENAPIT = "Isn't it obvious? Kill to live.";
    public static final String ROOM_HELP_LIBRARY = "Talk to the old man in the entry. If you are not smart enough, read some books and level up.";
    public static final String ROOM_HELP_BANDIT_CAMP = "You should talk to the Bandit Leader.";
    public static final String ROOM_HELP_LIBRARY_APPRENTICE = "Just manage to learn the spell. If you are not smart enough, try reading some books by going in your bedroom.";
    public static final String ROOM_HELP_DEEP_FOREST = "You are deep in the forest, enemies lie all around you. You should be very careful!";
    public static final String ROOM_HELP_LIBRARY_BEDROOM = "You can restore your health points by resting, or read books to increase your intelligence when you level up.";
    public static final String ROOM_HELP_SUSPICIOUS_CAVE = "I need to find clues about this cave.";
    public static final String ROOM_HELP_DEEPER_CAVE = "This is a dangerous place, I should talk to Erlin.";
    public static final String ROOM_HELP_CITYGUARD_MAIN = "Talk to the guards.";
    public static final String ROOM_HELP_CITYGUARD_DUNGEON = "Talk to Warden Anrod.";
    public static final String ROOM_HELP_CITYGUARD_WAREHOUSE = "Talk to Warehouse Keeper Rodney.";
    public static final String ROOM_HELP_CITYGUARD_QUARTERS = "You can restore your health points by resting in your quarters.";
    public static final String ROOM_HELP_CITYGUARD_TRAINING_YARD = "Talk to Sergeant Trainer Jason.";

    //TUTORIALS TEXT
    public  static final String TUTORIAL_TEXT = "Welcome to the tutorial, here you can learn how to play this game. The tutorial is divided in three parts, the battle sequence, the moving sequence and the interaction sequence." +
            ".To learn more about those there parts say Tutorial Battle to learn about the battle sequence. " +
            "Tutorial Move for the movement and Tutorial Interaction on how to interact with others. " +
            "You can always say help for some small in game tips. To save your progress say. Save Game";

    /**
     * This text and the interaction and battle texts after it each expand one of the three parts
     * that TUTORIAL_TEXT names.
     */
    public static final String TUTORIAL_TEXT_MOVE = "To go to places tell the name of the place you have to go, if it is able to access it from where you are. " +
            "For example if you are in the city plaza " +
            "and you want to go to the Inn, you should say. Go to the Inn. " +
            "You can always ask where to go, to have a list of your possible options.";

    public static final String TUTORIAL_TEXT_INTERACTION = "If you want to interact with another character " +
            "you have to say his name or his profession and then the interaction you want. " +
            "For example. Ask Mark the Gladiator about your stats in the Arena. " +
            "You can always say help for a small hint about the interaction you can have.";

    /**
     * The examples here use the phrase fire ball, the same words as SPELL_NAME_FIRE_BALL, so
     * renaming the spell calls for changing this text too.
     */
    public static final String TUTORIAL_TEXT_BATTLE = "For the battle sequence you have to say that you will do an attack and the way that you will attack. " +
            "For example, Attack him with the sword. If you have a spell you will need to say the name of the spell. For example, Attack him with the fire ball spell. " +
            "You can always check your available weapons and spells by. saying weapon inventory and spell book.. " +
            "For more information about a weapon or a spell say spell information and then name of the spell. For example spell information fire ball.";

    //TIMED EVENTS

    public static String STATE_OF_DAY_MORNING = "morning";
    public static String STATE_OF_DAY_AFTERNOON = "afternoon";
    public static String STATE_OF_DAY_EVENING = "evening";
    public static String STATE_OF_DAY_NIGHT = "night";

    //CHARACTER
    public static final String SHARED_PREFERENCE_FAUV_NAME = "fauv";
    public static final String SHARED_PREFERENCE_SPELLBOOK_NAME = "spellbook";
    public static final String SHARED_PREFERENCE_WEAPONS_INVENTORY_NAME = "weaponInv";
    /**
     * These three keys have exactly the same values as the WEAPON_PRIME_STAT fields further down,
     * so comparing by string value alone cannot tell which of the two was meant.
     */
    public static final String SHARED_PREFERENCE_STRENGTH_NAME = "strength";
    public static final String SHARED_PREFERENCE_AGILITY_NAME = "agility";
    public static final String SHARED_PREFERENCE_INTELLIGENCE_NAME = "intelligence";
    public static final String SHARED_PREFERENCE_TRIGGERS_NAME = "triggers";
    public static final String SHARED_PREFERENCE_MAX_HEALTH_NAME = "maxHealth";
    public static final String SHARED_PREFERENCE_MAX_STAMINA_NAME = "maxStamina";
    public static final String SHARED_PREFERENCE_CURRENT_HEALTH_NAME= "currentHealth";
    public static final String SHARED_PREFERENCE_CURRENT_XP_NAME= "currentXP";
    public static final String SHARED_PREFERENCE_LEVEL_NAME = "level";
    public static final String SHARED_PREFERENCE_LASTROOM_NAME = "lastRoom";
    public static final String SHARED_PREFERENCE_AGILITY_USED_NAME = "agilityUsed";
    public static final String SHARED_PREFERENCE_INTELLIGENCE_USED_NAME = "intelligenceUsed";
    public static final String SHARED_PREFERENCE_STRENGTH_USED_NAME = "strengthUsed";
    public static final String SHARED_PREFERENCE_XP_LEVEL_GOAL_NAME= "xplevelgoal";
    public static final String SHARED_PREFERENCE_RIGHTHANDEQUIPPEDID_NAME= "rightHandEquippedId";


     //PRIORITY

     public static int ATTACK_MAX_PRIORITY = 100;

    //STAT PRIORITY

    public static int STAT_PRIORITY = 5;
    public static int STAT_NORMAL = 2;

    //STATUS
    public static String STATUS_CLEAR = "clear";
    public static String STATUS_BURN = "burn";
    public static String STATUS_POISON = "poison";
    public static String STATUS_DIVINE = "divine";
    public static String STATUS_DEAD = "dead";

    //DATE CONSTANTS
    public static String JANUARY = "january";
    public static String FEBRUARY = "february";
    public static String MARCH = "march";
    public static String APRIL = "april";
    public static String MAY = "may";
    public static String JUNE = "june";
    public static String JULY = "july";
    public static String AUGUST = "august";
    public static String SEPTEMBER = "september";
    public static String OCTOBER = "october";
    public static String NOVEMBER = "november";
    public static String DECEMBER = "december";

    //EFFECTS
    public static final int EFFECT_NON_DAMAGE = 0;
    public static int EFFECT_BURN_DAMAGE = 10;
    public static final String EFFECT_NON_NAME = "No effect";

    //SPELLS
    public static String SPELL_NAME_FIX_VASE = "vase fix";
    public static String SPELL_NAME_FIRE_BALL = "fire ball";
    public static boolean SPELL_HAS_EFFECT_FIRE_BALL = true;
    /**
     * This line must stay below STATUS_BURN: a static initializer that refers by simple name to a
     * field declared later does not compile. Because the reference is copied at initialisation,
     * reassigning STATUS_BURN later does not change this field.
     */
    public static String SPELL_EFFECT_FIRE_BALL = STATUS_BURN;
    public static int SPELL_EFFECT_CHANCE_FIRE_BALL = 10;
    public static int SPELL_DAMAGE_FIRE_BALL = 50;
    public static int SPELL_MANA_COST_FIRE_BALL = 0;

    //DUMMY DOLL
    public static int DUMMY_DOLL_EXP = 10;
    public static int DUMMY_DOLL_MAX_HP = 120;
    public static int DUMMY_DOLL_AGILITY = 25;

    //ROOMS
    public static final int ROOM_INTRO = 0;
    public static final int ROOM_FOREST = 1;
    public static final int ROOM_CASTLEDOOR = 2;
    public static final int ROOM_CITYONE = 3;
    public static final int ROOM_INNLOWCLASS = 4;
    public static final int ROOM_ARENA = 5;
    public static final int ROOM_ARENAQUARTERS = 6;
    public static final int ROOM_BLACKSMITH = 7;
    public static final int ROOM_ARENAPIT = 8;
    public static final int ROOM_LIBRARY_MAIN = 9;
    public static final int ROOM_BANDIT_CAMP = 10;
    public static final int ROOM_LIBRARY_APPRENTICE = 11;
    public static final int ROOM_DEEP_FOREST = 12;
    public static final int ROOM_LIBRARY_BEDROOM = 13;
    public static final int ROOM_CITYGUARD_MAIN = 14;
    public static final int ROOM_SUSPICIOUS_CAVE = 15;
    public static final int ROOM_DEEPER_CAVE = 16;
    public static final int ROOM_CITYGUARD_WAREHOUSE = 17;
    public static final int ROOM_CITYGUARD_DUNGEON = 18;
    public static final int ROOM_CITYGUARD_QUARTERS = 19;
    public static final int ROOM_CITYGUARD_TRAINING_YARD = 20;


    //WEAPON IDS
    public static final int WEAPON_ARENA_FIRST = 1;
    public static final int WEAPON_BANDIT_FIRST = 2;
    public static final int WEAPON_APPRENTICE_STAFF = 3;

    //WEAPONS
    public static final String WEAPON_PRIME_STAT_STRENGTH = "strength";
    public static final String WEAPON_PRIME_STAT_AGILITY = "agility";
    public static final String WEAPON_PRIME_STAT_INTELLIGENCE = "intelligence";

    //ENEMIES
    public static final String ENEMY_NAME_HUNTER = "Hunter";
    public static final String ENEMY_NAME_PITDOG = "Pitdog";
    public static final String ENEMY_NAME_SCISSOR = "Scissor";
    public static final String ENEMY_NAME_BEAR = "Bear";
    public static final String ENEMY_NAME_HOUND = "Hound";
    public static final String ENEMY_NAME_WILD_BOAR = "Wild Boar";
    public static final String ENEMY_NAME_CHAMPION_REMUS_ANTONIUS = "Champion Remus Antonius";
    public static final String ENEMY_NAME_BRAWLER = "Brawler";
    public static final String ENEMY_NAME_DIMACHAERUS = "Dimachaerus";
    public static final String ENEMY_NAME_LAQUEARIUS = "Laquearius";
    public static final String ENEMY_NAME_RETIARIUS = "Retiarius";
    public static final String ENEMY_NAME_CESTUS = "Cestus";
    public static final String ENEMY_NAME_HOPLOMACHUS = "Hoplomachus";
    public static final String ENEMY_NAME_SECUTOR = "Secutor";
    public static final String ENEMY_NAME_MURMILLO = "Murmillo";
    public static final String ENEMY_NAME_TRAX = "Trax";
    public static final String ENEMY_NAME_VELES = "Veles";

    //Bandit Camp

    public static final String ENEMY_NAME_BANDIT_INFORMANT = "Bandit Informant";
    public static final String ENEMY_NAME_BANDIT_THUG = "Bandit Thug";
    public static final String ENEMY_NAME_BANDIT_MARAUDER = "Bandit Marauder";
    public static final String ENEMY_NAME_BANDIT_PLUNDERER = "Bandit Plunderer";
    public static final String ENEMY_NAME_BANDIT_CHIEF = "Bandit Chief";
    public static final String ENEMY_NAME_ELITE_GUARD_BATTLEMAGE = "Elite Guard Battlemage";
    public static final String ENEMY_NAME_BANDIT_CHAMELEON = "Bandit Chameleon";
    public static final String ENEMY_NAME_NECROMANCY_APPRENTICE = "Necromancy Apprentice";
    public static final String ENEMY_NAME_SPYMASTER_OREL = "Spymaster Orel";
    public static final String ENEMY_NAME_PETTY_THIEF = "Petty Thief";
    public static final String ENEMY_NAME_BANDIT_FEATHERFOOT = "Bandit Featherfoot";
    public static final String ENEMY_NAME_BANDIT_SHADOW = "Bandit Shadow";
    public static final String ENEMY_NAME_BANDIT_ASSASSIN = "Bandit Assassin";
    public static final String ENEMY_NAME_ELITE_GUARD_KNIGHT = "Elite Guard Knight";
    public static final String ENEMY_NAME_ELITE_GUARD_LONGBOWMAN = "Elite Guard Longbowman";
    public static final String ENEMY_NAME_ANDABATA = "Andabata";

    //CITY
    public static final String ENEMY_NAME_ENRAGED_WILD_BOAR = "Enraged Wild Boar";
    public static final String ENEMY_NAME_ENRAGED_HOUND = "Enraged Hound";
    public static final String ENEMY_NAME_ENRAGED_BEAR = "Enraged Bear";
    public static final String ENEMY_NAME_BANDIT_IRONSKIN = "Bandit Ironskin";
    public static final String ENEMY_NAME_BANDIT_BRAWLER = "Bandit Brawler";
    public static final String ENEMY_NAME_BANDIT_THIEF = "Bandit Thief";
    public static final String ENEMY_NAME_BANDIT_OUTLAW = "Bandit Outlaw";
    public static final String ENEMY_NAME_ARMORED_TIGER = "Armored Tiger";
    public static final String ENEMY_NAME_GUARD_CHAMPION_RAYNARD = "Guard Champion Raynard";
    public static final String ENEMY_NAME_GUARD_HOUND = "Guard Hound";
    public static final String ENEMY_NAME_GUARD_BLUDGEONIER = "Guard Bludgeonier";
    public static final String ENEMY_NAME_GUARD_SHIELDMAIDEN = "Guard Shieldmaiden";
    public static final String ENEMY_NAME_GUARD_BOWMAN = "Guard Bowman";
    public static final String ENEMY_NAME_GUARD_ARMORED_HOUND = "Guard Armored Hound";
    public static final String ENEMY_NAME_GUARD_OFFICER = "Guard Officer";
    public static final String ENEMY_NAME_GUARD_COMMANDER = "Guard Commander";
    public static final String ENEMY_NAME_GUARD_SWORDSMAN = "Guard Swordsman";
    public static final String ENEMY_NAME_GUARD_CHAMPION_CEDERIK = "Guard Champion Cederik";
    public static final String ENEMY_NAME_GUARD_CHAMPION_MIRABEL = "Guard Champion Mirabel";
    public static final String ENEMY_NAME_GUARD_SPEARMAN = "Guard Spearman";
    public static final String ENEMY_NAME_GENERAL_EVENDUR = "General Evendur";
}
