/*
 * Keeps the game's story and quest progress as public static flags and two counters that hold the
 * live state, with each value's new-game default in a private constant. Constructing a Triggers
 * copies the current statics into matching instance fields, which gives a snapshot of progress at
 * that moment. loadTriggers copies a snapshot back into the statics, and clearTriggers puts the
 * statics back to their defaults. Most instance setters change only the snapshot, but six of them
 * also write the matching static at once.
 */
package com.bg.ikiaras.fauv.Configuration;

public class Triggers {

    /**
     * These are the starting values for a new game, read by the live statics' initializers and by
     * clearTriggers. Each first-see, first-time and first-battle flag starts true, as do
     * afterIntro and voiceBaseGamePage. Every other flag, firstScrollGiven included, starts false,
     * and both counters start at 0. As compile-time constants they already hold their values when
     * the public statics below read them.
     */
    private static final boolean continueGameDefault = false;
    private static final boolean afterIntroDefault = true;
    private static final boolean voiceBaseGamePageDefault = true;
    private static final boolean castleGuardFirstSeeDefault = true;
    private static final boolean arenaParticipantDefault = false;
    private static final boolean markFirstSeeDefault = true;
    private static final boolean saltyInnkeeperFirstSeeDefault = true;
    private static final boolean arenaFirstBattleDefault = true;
    private static final int arenaBattlesWonDefault = 0;
    private static final boolean banditsMetDefault = false;
    private static final boolean banditsJoinedDefault = false;
    private static final boolean banditsExiledDefault = false;
    private static final boolean banditsToJoinRefusedDefault = false;
    private static final boolean hofeshFirstTimeInCampDefault = true;
    private static final boolean librarianFirstSeeDefautl = true;
    private static final boolean librarianFirstTimeAbleDefault = true;
    private static final boolean librarianJoinDefault = false;
    private static final boolean erlinFirstSeeDefault = true;
    private static final boolean firstScrollGivenDefault = false;
    private static final boolean vaseFixedDefault = false;
    private static final boolean questMageRootsTakeDefault = false;
    private static final int questMageRootCounterDefault = 0;
    private static final boolean questMageRootsEndDefault = false;
    private static final boolean questMageCaveTakeDefault = false;
    private static final boolean questMageCaveEndDefault = false;
    private static final boolean questMageCaveOpenDoorDefault = false;
    private static final boolean questMageCaveEnterDoorDefault = false;
    private static final boolean questMageCaveNecromancerKilledDefault = false;
    private static final boolean questMageCaveBookReturnedDefautl = false;
    private static final boolean questMageBookReadDefault = false;
    private static final boolean firstTimeApprenticeRoomDefault = true;
    private static final boolean enteredCityGuardDefault = false;
    private static final boolean meetBanditsToJoinDefault = false;

    /**
     * No method in this class reads or enforces these numbers. For instance,
     * setQuestMageRootCounter accepts values above QUEST_MAGE_ROOT_CAP of 5, and nothing here
     * compares ARENA_BATTLES_WON with the rank thresholds of 5 and 10.
     */
    public static final int QUEST_MAGE_ROOT_CAP = 5;
    public static final int QUEST_MAGE_ROOT_XP = 500;
    public static final int ARENA_FIRST_RANK_WINS = 5;
    public static final int ARENA_SECOND_RANK_WINS = 10;

    /**
     * This is the live, mutable progress shared through static access, and each field starts at
     * its private default when the class initializes. loadTriggers overwrites all 33 of them,
     * while clearTriggers resets all of them except VOICE_BASE_GAME_PAGE.
     */
    public static boolean CONTINUE_GAME_AVAILABLE = continueGameDefault;
    public static boolean VOICE_BASE_GAME_PAGE = voiceBaseGamePageDefault;
    public static boolean AFTER_INTRO = afterIntroDefault;
    public static boolean CASTLE_GUARDS_FIRST_SEE = castleGuardFirstSeeDefault;
    public static boolean BANDITS_MET = banditsMetDefault;
    public static boolean MEET_BANDITS_TO_JOIN = meetBanditsToJoinDefault;
    public static boolean BANDITS_TO_JOIN_REFUSED = banditsToJoinRefusedDefault;
    public static boolean BANDITS_JOINED = banditsJoinedDefault;
    public static boolean BANDITS_EXILED = banditsExiledDefault;
    public static boolean HOFESH_FIRS_TIME_IN_CAMP = hofeshFirstTimeInCampDefault;
    public static boolean LIBRARIAN_FIRST_SEE = librarianFirstSeeDefautl;
    public static boolean LIBRARIAN_FIRST_TIME_ABLE = librarianFirstTimeAbleDefault;
    public static boolean LIBRARIAN_JOIN = librarianJoinDefault;
    public static boolean ERLIN_FIRST_SEE = erlinFirstSeeDefault;
    public static boolean FIRST_TIME_APPRENTICE_ROOM = firstTimeApprenticeRoomDefault;
    public static boolean FIRST_SCROLL_GIVEN = firstScrollGivenDefault;
    public static boolean VASE_FIXED = vaseFixedDefault;
    public static boolean QUEST_MAGE_ROOTS_TAKE = questMageRootsTakeDefault;
    public static int QUEST_MAGE_ROOT_COUNTER = questMageRootCounterDefault;
    public static boolean QUEST_MAGE_ROOTS_END = questMageRootsEndDefault;
    public static boolean QUEST_MAGE_CAVE_TAKE = questMageCaveTakeDefault;
    public static boolean QUEST_MAGE_CAVE_END = questMageCaveEndDefault;
    public static boolean QUEST_MAGE_CAVE_OPEN_DOOR = questMageCaveOpenDoorDefault;
    public static boolean QUEST_MAGE_CAVE_ENTER_DOOR = questMageCaveEnterDoorDefault;
    public static boolean QUEST_MAGE_CAVE_NECROMANCER_KILLED = questMageCaveNecromancerKilledDefault;;
    public static boolean QUEST_MAGE_CAVE_BOOK_RETURNED = questMageCaveBookReturnedDefautl;
    public static boolean QUEST_MAGE_BOOK_READ = questMageBookReadDefault;

    public static boolean ARENA_PARTICIPANT = arenaParticipantDefault;
    public static boolean MARK_FIRST_SEE = markFirstSeeDefault;
    public static boolean ARENA_FIRST_BATTLE = arenaFirstBattleDefault;
    public static int ARENA_BATTLES_WON = arenaBattlesWonDefault;
    public static boolean ENTERED_CITY_GUARD = enteredCityGuardDefault;
    public static boolean SALTY_INNKEEPER_FIRST_SEE = saltyInnkeeperFirstSeeDefault;

    /**
     * Snapshot fields are filled from the live statics when an instance is constructed, not from
     * the private defaults. For example, if ARENA_BATTLES_WON is 3 when new Triggers() runs,
     * arenaBattlesWon is 3. It stays 3 after the static later becomes 4, so passing this instance
     * to loadTriggers sets the static back to 3.
     */
    private boolean isContinueGame = CONTINUE_GAME_AVAILABLE;
    private boolean isVoiceBaseGamePage = VOICE_BASE_GAME_PAGE;
    private boolean isAfterIntro = AFTER_INTRO;
    private boolean isCastleGuardsFirstSee = CASTLE_GUARDS_FIRST_SEE;
    private boolean isArenaParticipant = ARENA_PARTICIPANT;
    private boolean isMarkFirstSee = MARK_FIRST_SEE;
    private boolean isArenaFirstBattle = ARENA_FIRST_BATTLE;
    private int arenaBattlesWon = ARENA_BATTLES_WON;
    private boolean isBanditsMet = BANDITS_MET;
    private boolean isMeetBanditsToJoin = MEET_BANDITS_TO_JOIN;
    private boolean isBanditsToJoinRefused = BANDITS_TO_JOIN_REFUSED;
    private boolean isBanditsJoined = BANDITS_JOINED;
    private boolean isBanditsExiled = BANDITS_EXILED;
    private boolean isHofeshFirsTimeInCamp = HOFESH_FIRS_TIME_IN_CAMP;
    private boolean isLibrarianFirstSee = LIBRARIAN_FIRST_SEE;
    private boolean isLibrarianFirstTimeAble = LIBRARIAN_FIRST_TIME_ABLE;
    private boolean isLibrarianJoin = LIBRARIAN_JOIN;
    private boolean isErlinFirstSee = ERLIN_FIRST_SEE;
    private boolean isFirstScrollGiven = FIRST_SCROLL_GIVEN;
    private boolean isVaseFixed = VASE_FIXED;
    private boolean isQuestMageRootsTake = QUEST_MAGE_ROOTS_TAKE;
    private boolean isQuestMageBookRead = QUEST_MAGE_BOOK_READ;
    private boolean isQuestMageCaveBookReturned = QUEST_MAGE_CAVE_BOOK_RETURNED;
    private boolean isQuestMageCaveNecromancerKilled = QUEST_MAGE_CAVE_NECROMANCER_KILLED;
    private boolean isQuestMageCaveOpenDoor = QUEST_MAGE_CAVE_OPEN_DOOR;
    private boolean isQuestMageCaveEnterDoor = QUEST_MAGE_CAVE_ENTER_DOOR;
    private int questMageRootCounter = QUEST_MAGE_ROOT_COUNTER;
    private boolean isQuestMageRootsEnd = QUEST_MAGE_ROOTS_END;
    private boolean isQuestMageCaveTake = QUEST_MAGE_CAVE_TAKE;
    private boolean isQuestMageCaveEnd = QUEST_MAGE_CAVE_END;
    private boolean isFirstTimeApprenticeRoom = FIRST_TIME_APPRENTICE_ROOM;
    private boolean isEnteredCityGuard = ENTERED_CITY_GUARD;
    private boolean isSaltyInnkeeperFirstSee = SALTY_INNKEEPER_FIRST_SEE;

    private static Triggers instance;

    /**
     * Copies a loaded snapshot back into the live statics. A null argument throws
     * NullPointerException on the first getter call, after which no static has been changed.
     */
    public static void loadTriggers(Triggers loadedClass){

        // Each assignment reads the snapshot through its getter. A value changed with a
        // snapshot-only setter such as setVaseFixed therefore reaches the live statics only here.
        // The six write-through setters have already updated their statics, so for those flags
        // this step rewrites the same value.
        CASTLE_GUARDS_FIRST_SEE = loadedClass.isCastleGuardsFirstSee();
        ARENA_PARTICIPANT = loadedClass.isArenaParticipant();
        MARK_FIRST_SEE = loadedClass.isMarkFirstSee();
        SALTY_INNKEEPER_FIRST_SEE = loadedClass.isSaltyInnkeeperFirstSee();
        VOICE_BASE_GAME_PAGE = loadedClass.isVoiceBaseGamePage();
        CONTINUE_GAME_AVAILABLE = loadedClass.isContinueGame();
        ARENA_FIRST_BATTLE = loadedClass.isArenaFirstBattle();
        ARENA_BATTLES_WON = loadedClass.getArenaBattlesWon();
        AFTER_INTRO = loadedClass.isAfterIntro();
        BANDITS_MET = loadedClass.isBanditsMet();
        MEET_BANDITS_TO_JOIN = loadedClass.isMeetBanditsToJoin();
        BANDITS_TO_JOIN_REFUSED = loadedClass.isBanditsToJoinRefused();
        BANDITS_JOINED = loadedClass.isBanditsJoined();
        BANDITS_EXILED = loadedClass.isBanditsExiled();
        HOFESH_FIRS_TIME_IN_CAMP = loadedClass.isHofeshFirsTimeInCamp();
        LIBRARIAN_FIRST_SEE = loadedClass.isLibrarianFirstSee();
        LIBRARIAN_FIRST_TIME_ABLE = loadedClass.isLibrarianFirstTimeAble();
        LIBRARIAN_JOIN = loadedClass.isLibrarianJoin();
        ERLIN_FIRST_SEE = loadedClass.isErlinFirstSee();
        FIRST_SCROLL_GIVEN = loadedClass.isFirstScrollGiven();
        VASE_FIXED = loadedClass.isVaseFixed();
        QUEST_MAGE_ROOTS_TAKE = loadedClass.isQuestMageRootsTake();
        QUEST_MAGE_ROOT_COUNTER = loadedClass.getQuestMageRootCounter();
        QUEST_MAGE_ROOTS_END = loadedClass.isQuestMageRootsEnd();
        ENTERED_CITY_GUARD = loadedClass.isEnteredCityGuard();
        FIRST_TIME_APPRENTICE_ROOM = loadedClass.isFirstTimeApprenticeRoom();
        QUEST_MAGE_CAVE_TAKE = loadedClass.isQuestMageCaveTake();
        QUEST_MAGE_CAVE_END = loadedClass.isQuestMageCaveEnd();
        QUEST_MAGE_CAVE_OPEN_DOOR = loadedClass.isQuestMageCaveOpenDoor();
        QUEST_MAGE_CAVE_ENTER_DOOR = loadedClass.isQuestMageCaveEnterDoor();
        QUEST_MAGE_CAVE_NECROMANCER_KILLED = loadedClass.isQuestMageCaveNecromancerKilled();
        QUEST_MAGE_CAVE_BOOK_RETURNED = loadedClass.isQuestMageCaveBookReturned();
        QUEST_MAGE_BOOK_READ = loadedClass.isQuestMageBookRead();
    }

    /**
     * Resets the live statics to the private defaults for a new game. It leaves existing instances
     * alone, so a snapshot made before the call still holds the old progress.
     * VOICE_BASE_GAME_PAGE, the gameplay option, is not reset here.
     */
    public static void clearTriggers(){

        // Each static is written from its own constant, so the order of these assignments does not
        // matter. Because VOICE_BASE_GAME_PAGE is skipped, a snapshot built right after this call
        // matches a fresh new game apart from that one option.
        CASTLE_GUARDS_FIRST_SEE = castleGuardFirstSeeDefault;
        ARENA_PARTICIPANT = arenaParticipantDefault;
        MARK_FIRST_SEE = markFirstSeeDefault;
        SALTY_INNKEEPER_FIRST_SEE = saltyInnkeeperFirstSeeDefault;
        CONTINUE_GAME_AVAILABLE = continueGameDefault;
        ARENA_FIRST_BATTLE = arenaFirstBattleDefault;
        ARENA_BATTLES_WON = arenaBattlesWonDefault;
        AFTER_INTRO = afterIntroDefault;
        BANDITS_MET = banditsMetDefault;
        MEET_BANDITS_TO_JOIN = meetBanditsToJoinDefault;
        BANDITS_TO_JOIN_REFUSED = banditsToJoinRefusedDefault;
        BANDITS_JOINED = banditsJoinedDefault;
        BANDITS_EXILED = banditsExiledDefault;
        HOFESH_FIRS_TIME_IN_CAMP = hofeshFirstTimeInCampDefault;
        LIBRARIAN_FIRST_SEE = librarianFirstSeeDefautl;
        LIBRARIAN_FIRST_TIME_ABLE = librarianFirstTimeAbleDefault;
        LIBRARIAN_JOIN = librarianJoinDefault;
        ERLIN_FIRST_SEE = erlinFirstSeeDefault;
        FIRST_SCROLL_GIVEN = firstScrollGivenDefault;
        VASE_FIXED = vaseFixedDefault;
        QUEST_MAGE_ROOTS_TAKE = questMageRootsTakeDefault;
        QUEST_MAGE_ROOTS_END = questMageRootsEndDefault;
        QUEST_MAGE_ROOT_COUNTER = questMageRootCounterDefault;
        ENTERED_CITY_GUARD = enteredCityGuardDefault;
        FIRST_TIME_APPRENTICE_ROOM = firstTimeApprenticeRoomDefault;
        QUEST_MAGE_CAVE_TAKE = questMageCaveTakeDefault;
        QUEST_MAGE_CAVE_END = questMageCaveEndDefault;
        QUEST_MAGE_CAVE_ENTER_DOOR = questMageCaveEnterDoorDefault;
        QUEST_MAGE_CAVE_OPEN_DOOR = questMageCaveOpenDoorDefault;
        QUEST_MAGE_CAVE_NECROMANCER_KILLED = questMageCaveNecromancerKilledDefault;
        QUEST_MAGE_CAVE_BOOK_RETURNED = questMageCaveBookReturnedDefautl;
        QUEST_MAGE_BOOK_READ = questMageBookReadDefault;
    }

    public boolean isQuestMageBookRead() {
        return isQuestMageBookRead;
    }

    /**
     * Like most setters here, this changes only the snapshot. The live QUEST_MAGE_BOOK_READ stays
     * as it was until this instance is passed to loadTriggers.
     */
    public void setQuestMageBookRead(boolean questMageBookRead) {
        isQuestMageBookRead = questMageBookRead;
    }

    public boolean isQuestMageCaveBookReturned() {
        return isQuestMageCaveBookReturned;
    }

    public void setQuestMageCaveBookReturned(boolean questMageCaveBookReturned) {
        isQuestMageCaveBookReturned = questMageCaveBookReturned;
    }

    public boolean isQuestMageCaveNecromancerKilled() {
        return isQuestMageCaveNecromancerKilled;
    }

    public void setQuestMageCaveNecromancerKilled(boolean questMageCaveNecromancerKilled) {
        isQuestMageCaveNecromancerKilled = questMageCaveNecromancerKilled;
    }

    public boolean isQuestMageCaveOpenDoor() {
        return isQuestMageCaveOpenDoor;
    }

    public void setQuestMageCaveOpenDoor(boolean questMageCaveOpenDoor) {
        isQuestMageCaveOpenDoor = questMageCaveOpenDoor;
    }

    public boolean isQuestMageCaveEnterDoor() {
        return isQuestMageCaveEnterDoor;
    }

    public void setQuestMageCaveEnterDoor(boolean questMageCaveEnterDoor) {
        isQuestMageCaveEnterDoor = questMageCaveEnterDoor;
    }

    public boolean isFirstTimeApprenticeRoom() {
        return isFirstTimeApprenticeRoom;
    }

    public void setFirstTimeApprenticeRoom(boolean firstTimeApprenticeRoom) {
        isFirstTimeApprenticeRoom = firstTimeApprenticeRoom;
    }

    public boolean isEnteredCityGuard() {
        return isEnteredCityGuard;
    }

    public void setEnteredCityGuard(boolean enteredCityGuard) {
        isEnteredCityGuard = enteredCityGuard;
    }

    /**
     * Returns the count captured at construction or stored since through setQuestMageRootCounter.
     * loadTriggers copies it into QUEST_MAGE_ROOT_COUNTER.
     */
    public int getQuestMageRootCounter() {
        return questMageRootCounter;
    }

    /**
     * Stores any int as given, negative or above QUEST_MAGE_ROOT_CAP included, with no clamping.
     * The live QUEST_MAGE_ROOT_COUNTER changes only through loadTriggers.
     */
    public void setQuestMageRootCounter(int questMageRootCounter) {
        this.questMageRootCounter = questMageRootCounter;
    }

    public boolean isQuestMageRootsTake() {
        return isQuestMageRootsTake;
    }

    public void setQuestMageRootsTake(boolean questMageRootsTake) {
        isQuestMageRootsTake = questMageRootsTake;
    }

    public boolean isQuestMageRootsEnd() {
        return isQuestMageRootsEnd;
    }

    public void setQuestMageRootsEnd(boolean questMageRootsEnd) {
        isQuestMageRootsEnd = questMageRootsEnd;
    }

    /**
     * Only the snapshot changes here. CONTINUE_GAME_AVAILABLE, which clearTriggers resets to
     * false, follows this value only after loadTriggers.
     */
    public void setContinueGame(boolean continueGame) {
        isContinueGame = continueGame;
    }

    public boolean isVaseFixed() {
        return isVaseFixed;
    }

    public void setVaseFixed(boolean vaseFixed) {
        isVaseFixed = vaseFixed;
    }

    public boolean isErlinFirstSee() {
        return isErlinFirstSee;
    }

    public void setErlinFirstSee(boolean erlinFirstSee) {
        isErlinFirstSee = erlinFirstSee;
    }

    public boolean isFirstScrollGiven() {
        return isFirstScrollGiven;
    }

    public void setFirstScrollGiven(boolean firstScrollGiven) {
        isFirstScrollGiven = firstScrollGiven;
    }

    public boolean isLibrarianJoin() {
        return isLibrarianJoin;
    }

    public void setLibrarianJoin(boolean librarianJoin) {
        isLibrarianJoin = librarianJoin;
    }

    public boolean isAfterIntro() {
        return isAfterIntro;
    }

    /**
     * This is one of the six write-through setters. It updates the snapshot field and then copies
     * that field into AFTER_INTRO, so the live state changes immediately without loadTriggers. The
     * two stay equal until either one is changed again.
     */
    public void setAfterIntro(boolean afterIntro) {
        isAfterIntro = afterIntro;
        AFTER_INTRO = isAfterIntro;

    }

    public boolean isLibrarianFirstSee() {
        return isLibrarianFirstSee;
    }

    public void setLibrarianFirstSee(boolean librarianFirstSee) {
        isLibrarianFirstSee = librarianFirstSee;
    }

    public boolean isLibrarianFirstTimeAble() {
        return isLibrarianFirstTimeAble;
    }

    public void setLibrarianFirstTimeAble(boolean librarianFirstTimeAble) {
        isLibrarianFirstTimeAble = librarianFirstTimeAble;
    }

    /**
     * Nothing in this class writes isHofeshFirsTimeInCamp after construction, so this returns
     * HOFESH_FIRS_TIME_IN_CAMP as it stood when the instance was built. The same holds for the
     * bandit getters, the cave take and end getters, isArenaParticipant and getArenaBattlesWon
     * below.
     */
    public boolean isHofeshFirsTimeInCamp() {
        return isHofeshFirsTimeInCamp;
    }

    public boolean isBanditsMet() {
        return isBanditsMet;
    }

    /**
     * loadTriggers reads this for CONTINUE_GAME_AVAILABLE. The field and the static have different
     * names, so they are paired only by that line and by the field's initializer.
     */
    public boolean isContinueGame() {
        return isContinueGame;
    }

    public boolean isBanditsJoined() {
        return isBanditsJoined;
    }

    public boolean isBanditsExiled() {
        return isBanditsExiled;
    }

    public boolean isMeetBanditsToJoin() {
        return isMeetBanditsToJoin;
    }

    public boolean isBanditsToJoinRefused() {
        return isBanditsToJoinRefused;
    }

    public boolean isQuestMageCaveTake() {
        return isQuestMageCaveTake;
    }

    public boolean isQuestMageCaveEnd() {
        return isQuestMageCaveEnd;
    }

    public boolean isSaltyInnkeeperFirstSee() {
        return isSaltyInnkeeperFirstSee;
    }

    /**
     * Writes through to SALTY_INNKEEPER_FIRST_SEE from the argument rather than from the field.
     * The result is the same: the snapshot and the live flag both end equal to the argument.
     */
    public void setSaltyInnkeeperFirstSee(boolean saltyInnkeeperFirstSee) {
        isSaltyInnkeeperFirstSee = saltyInnkeeperFirstSee;
        SALTY_INNKEEPER_FIRST_SEE = saltyInnkeeperFirstSee;
    }

    public boolean isVoiceBaseGamePage() {
        return isVoiceBaseGamePage;
    }

    /**
     * Writes through like the other five. Since clearTriggers skips VOICE_BASE_GAME_PAGE, a value
     * set here survives a new game started in the same run, and only loadTriggers or another call
     * here changes it.
     */
    public void setVoiceBaseGamePage(boolean voiceBaseGamePage) {
        isVoiceBaseGamePage = voiceBaseGamePage;
        VOICE_BASE_GAME_PAGE = voiceBaseGamePage;
    }

    public boolean isCastleGuardsFirstSee() {
        return isCastleGuardsFirstSee;
    }

    /**
     * Writes through to CASTLE_GUARDS_FIRST_SEE. A later loadTriggers with an older snapshot can
     * still set the static back to that snapshot's value.
     */
    public void setCastleGuardsFirstSee(boolean castleGuardsFirstSee) {
        isCastleGuardsFirstSee = castleGuardsFirstSee;
        CASTLE_GUARDS_FIRST_SEE = castleGuardsFirstSee;

    }

    public boolean isArenaParticipant() {
        return isArenaParticipant;
    }

    public boolean isMarkFirstSee() {
        return isMarkFirstSee;
    }

    /**
     * Writes through to MARK_FIRST_SEE, so the live flag changes immediately as well as the
     * snapshot.
     */
    public void setMarkFirstSee(boolean markFirstSee) {
        isMarkFirstSee = markFirstSee;
        MARK_FIRST_SEE = markFirstSee;
    }

    public boolean isArenaFirstBattle() {
        return isArenaFirstBattle;
    }

    /**
     * Writes through to ARENA_FIRST_BATTLE. ARENA_BATTLES_WON is not touched, so this flag and the
     * win count can disagree unless both are set.
     */
    public void setArenaFirstBattle(boolean arenaFirstBattle) {
        isArenaFirstBattle = arenaFirstBattle;
        ARENA_FIRST_BATTLE = arenaFirstBattle;
    }

    /**
     * Nothing here updates arenaBattlesWon after construction, so this returns ARENA_BATTLES_WON
     * as captured then. loadTriggers uses it to restore that static.
     */
    public int getArenaBattlesWon() {
        return arenaBattlesWon;
    }

}
