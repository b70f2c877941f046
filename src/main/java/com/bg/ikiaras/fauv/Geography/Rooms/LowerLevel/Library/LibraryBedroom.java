/*
 * Runs the library bedroom as a lazily created singleton whose roomOptions moves back to the
 * apprentice room, restores the player, raises intelligence, or starts and drives a battle.
 * Reading the book before QUEST_MAGE_BOOK_READ is set swaps the looping music and creates a
 * BattleSystem. That battle uses the one NecromancyApprentice built in the constructor, and
 * inBattle is set. From then on every command goes to battleSequence, until the battle ends with
 * the enemy's or the player's health at zero. Triggers.VOICE_BASE_GAME_PAGE picks which page's
 * static MediaPlayer is replaced. After QUEST_MAGE_CAVE_BOOK_RETURNED is set, the same keywords
 * study instead.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.Library;

import android.media.MediaPlayer;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Characters.Hostile.CharacterPrototype;
import com.bg.ikiaras.fauv.Characters.Hostile.MageQuestEnemies.NecromancyApprentice;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.SaveAndLoadDatabase;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Global.LevelingSystem;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.Interface.GamePage;
import com.bg.ikiaras.fauv.Interface.GamePageVI;
import com.bg.ikiaras.fauv.R;

/**
 * Bedroom in the library school: rest, study, or read the necromancy book, which starts a battle.
 */

public class LibraryBedroom extends RoomPrototype {

    private static LibraryBedroom instance;
    /**
     * Null until the book is first read, so getBattleSystem returns null before that.
     */
    private BattleSystem battle;
    private RoomPrototype nextRoom;
    private final String options;
    private final String description;
    private boolean insideBook;
    /**
     * While true, roomOptions sends every command to battleSequence, so the player cannot leave or
     * rest during the fight.
     */
    private boolean inBattle;
    /**
     * Built once per room object and reused for the fight; its health is read after each move to
     * decide whether the player won.
     */
    private CharacterPrototype enemy;

    public LibraryBedroom(){
        options = "I can go back out in the Library apprentice room, I can rest or read some books, to improve my intelligence in the long run.";
        description = "I entered my bedroom in the library school. I can rest here, or read some books.";
        insideBook = false;
        inBattle = false;
        enemy = new NecromancyApprentice();
    }

    public static LibraryBedroom getInstance(){
        if (instance == null){
            instance = new LibraryBedroom();
        }
        return instance;
    }

    /**
     * Stops and releases a page's music player and returns a new one that loops the given sound.
     */
    private static MediaPlayer loopMusic(MediaPlayer oldPlayer, int sound) {
        // The old player must be non-null, since it is stopped and released before the new one is
        // created. Callers store the returned player back into the page's static field, replacing
        // the released one.
        oldPlayer.stop();
        oldPlayer.release();
        MediaPlayer player = MediaPlayer.create(SaveAndLoadDatabase.appContext, sound);
        player.setLooping(true);
        player.start();
        return player;
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_LIBRARY_BEDROOM;
    }

    @Override
    public String possibleOptions() {
        return options;
    }

    @Override
    public BattleSystem getBattleSystem() {
        return battle;
    }

    @Override
    public String describeRoom() {
        return description;
    }

    @Override
    public int getRoomSound() {
        return R.raw.soundeffectcandlefire;
    }

    @Override
    public RoomPrototype nextRoom() {
        return nextRoom;
    }

    private String battleSequence(String command){
        String answer;
        // doMove produces the text for this move, and any ending text is appended to it, so one
        // reply holds both the last exchange and the outcome.
        answer = battle.doMove(command);
        if (battle.isBattleFinished()){
            // The enemy is checked first, so if both healths were zero the fight counts as a win.
            if (enemy.getCurrentHealth() == 0){
                answer += "Enough!! You can't kill me human, but you proven your worth. I will give you what you came for. I will unlock " +
                        "your power.... He raises his hand a black flame start coming out of his fingers," +
                        "coming with high speed into my eyes and everything turns to total darkness. Through the blackness I can see a " +
                        "white rope, I grab it and pulls it toward me. The harder I pull the stronger I feel!" +
                        "Good good, human. You learn how to leach the life source out of your enemies. The next time you open your eyes, " +
                        "you will be back in your world. We may cross paths again. Farewell... I open my eyes and I am back in my room" +
                        "there is no book in my hands, instead there is a strange red crystal. I will leave it here in my room to keep it safe.";
                // The XP reward and the quest flag are applied only on a win. inBattle is cleared
                // at the same time, so the next command is handled as normal room input.
                LevelingSystem.getXPFromBattle(enemy);
                inBattle = false;
                Triggers.QUEST_MAGE_CAVE_NECROMANCER_KILLED = true;
                if ( Triggers.VOICE_BASE_GAME_PAGE ){
                    // Whichever page is active, its player is replaced by one with the candle sound
                    // after the battle music.
                    GamePageVI.mediaPlayer = loopMusic(GamePageVI.mediaPlayer, R.raw.soundeffectcandlefire);
                } else {
                    GamePage.mediaPlayer = loopMusic(GamePage.mediaPlayer, R.raw.soundeffectcandlefire);
                }
            } else if (Fauv.getInstance().getCurrentHealth() == 0){
               answer += "I couldn't win this time. Let's get back to the quarters to heal my wounds.";
                // On a loss only inBattle is cleared; QUEST_MAGE_BOOK_READ stays true, so reading
                // again gives the "can't understand" text instead of a new fight.
                inBattle = false;
            }
        }
        return answer;
    }

    @Override
    public String roomOptions(String command) {
        String answer;
        // Lowercased once here so that every keyword test below matches regardless of case.
        String cmd = command.toLowerCase();
        // Checked before any other keyword, so during a fight even "go back" or "rest" is passed
        // to the battle as a move.
        if (inBattle){
            answer = battleSequence(cmd);
        } else if (( (cmd.contains("go") || cmd.contains("get")) && (cmd.contains("back") || cmd.contains("library") || cmd.contains("out") || cmd.contains("city") || cmd.contains("entry") )) || cmd.contains("apprentice")){
            if (inBattle){
                answer = "There is nowhere to go!";
            } else{
                nextRoom = LibraryApprenticeRoom.getInstance();
                answer = Conf.CHANGE_ROOM;
            }

        } else if (cmd.contains("rest")){
            answer = "I feel fully rested!";
            // Resting has no condition; every use calls fullRestore.
            Fauv.getInstance().fullRestore();
        } else if (cmd.contains("read") || cmd.contains("book") || cmd.contains("study") || cmd.contains("books")){
            // Three outcomes depend on quest state. Before the book is returned and before it is
            // read, the fight starts. Before it is returned but after it is read, nothing happens.
            // Once it is returned, studying adds 10 to the used intelligence stat, so 20 becomes
            // 30.
            if (!Triggers.QUEST_MAGE_CAVE_BOOK_RETURNED){


                if (!Triggers.QUEST_MAGE_BOOK_READ){

                    // Battle music replaces the ambient loop before the fight begins; the win
                    // branch of battleSequence restores the candle sound.
                    if ( Triggers.VOICE_BASE_GAME_PAGE ){
                        GamePageVI.mediaPlayer = loopMusic(GamePageVI.mediaPlayer, R.raw.soundeffecthell);
                    } else {
                        GamePage.mediaPlayer = loopMusic(GamePage.mediaPlayer, R.raw.soundeffecthell);
                    }
                    answer = "I opened the book, I understand the twisted idea behind the words. " +
                            "I turn the pages and learn more about Necromancery. Suddenly I feel a pull inside the book and that force grows stronger and stronger" +
                            "the black paint from the letters form a like a liquid and cover everything around me. It closes behind me and pull me inside the book... I feel the warmth in my body," +
                            " I slowly open my eyes" +
                            "and I am in a strange place, the sky is black, high red rocky mountains cover the area around me. A huge demon-like beast stands in the end of a narrow valley. It comes closer to me..." +
                            "Filthy human, you dare enter my realm? I will obliterate you!";
                    insideBook = true;
                    // A fresh BattleSystem is made for each fight, while the enemy object is
                    // reused; it is handed to the battle.
                    battle = new BattleSystem();
                    battle.setEnemySlotOne(enemy);
                    inBattle = true;
                    // Set when the fight starts, not on victory, so a later read, won or lost,
                    // does not start another fight.
                    Triggers.QUEST_MAGE_BOOK_READ = true;

                } else {
                    answer = "I can't understand what it says. Maybe I need to be more experienced.";
                }

            } else {
                answer = "I studied for a couple of hours, I feel smarter indeed.";
                Fauv.getInstance().setIntelligenceStatUsed(Fauv.getInstance().getIntelligenceStatUsed() + 10);
            }

        } else {
            answer = Conf.errorMessage();
        }
        return answer;
    }
}
