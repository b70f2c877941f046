/*
 * Follows the mage line on the voice page: joining the library, the mushroom quest, the cave and
 * the necromancer's book. walk asserts that each command changes the last visited room.
 * attackUntil attacks, restoring full health before each blow, until a given text is heard.
 * assertMusic compares the voice page player's data source with a raw resource. Intelligence is
 * set directly where a check needs it, and each step relies on triggers set before it.
 */
package com.bg.ikiaras.fauv;

import android.media.MediaPlayer;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Interface.GamePageVI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class LibraryQuestTest {

    private Player player;

    /**
     * Comparing room ids before and after each command makes a command that left the player in
     * place fail, with its answer in the message.
     */
    private void walk(String... commands) throws Exception {
        for (String command : commands) {
            int before = Fauv.getInstance().getLastRoomVisitId();
            player.act(command);
            assertTrue(command + ": " + player.spoken(), before != Fauv.getInstance().getLastRoomVisitId());
        }
    }

    private void attackUntil(String end) throws Exception {
        // Health is restored before each blow, so the fight can't end in a loss. After 60 tries
        // the loop stops and the assertion shows the last answer.
        for (int i = 0; i < 60 && !player.spoken().contains(end); i++) {
            Fauv.getInstance().fullRestore();
            player.act("attack him with the weapon");
        }
        assertTrue(player.spoken(), player.spoken().contains(end));
    }

    /** Checks that the voice page's music plays the given sound. */
    private void assertMusic(int sound) {
        assertEquals(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName()
                + "/" + sound), shadowOf(GamePageVI.mediaPlayer).getDataSource());
        assertTrue(GamePageVI.mediaPlayer.isPlaying());
    }

    @Test
    public void theMageQuestLineFromJoiningTheLibraryToTheNecromancersBook() throws Exception {
        Player.atHour(10);
        player = new Player();
        player.act("New Game");
        player.act("smart");
        walk("wake up", "go to the castle");
        // Talking to the guard doesn't change the room, so it goes through act rather than walk.
        player.act("talk to the guard");
        walk("enter the city", "go to the library");

        player.hear("talk to the librarian", "Welcome to our humble library");
        // The second talk brings the offer, and the yes after it joins the library.
        player.hear("talk to the librarian", "You seem like you catch up fast.");
        player.hear("yes", "Wonderful.");
        assertTrue(Triggers.LIBRARIAN_JOIN);
        walk("go to the apprentice room");
        assertEquals(Conf.ROOM_LIBRARY_APPRENTICE, Fauv.getInstance().getLastRoomVisitId());
        // The first entry into the apprentice room shows the librarian's scene.
        assertTrue(player.spoken().contains("The old librarian stops walking"));

        player.hear("talk to erlin", "You must be a new one here");
        // At the starting intelligence the scroll can't be read.
        player.hear("read the scroll", "The words make no sense");
        Fauv.getInstance().setIntelligence(15); // a level-up later
        player.hear("read the scroll", "I read the scroll");
        assertTrue(Triggers.VASE_FIXED);
        player.hear("talk to erlin", "Interesting.");
        player.hear("talk to erlin", "Welcome back");
        // After the talks, the staff is equipped.
        player.hear("equipped", "Apprentice Staff");

        // five silver mushrooms from the deep forest
        player.hear("talk to erlin about a quest", "Well, I think its time for your first quest.");
        walk("go back to the library", "go back to the city", "go out to the castle door", "go to the forest",
                "go deeper in the forest");
        // Searches up to 100 times and fights any enemy met to a win before searching on. The loop
        // stops at the last mushroom's line.
        for (int i = 0; i < 100 && !player.spoken().startsWith("This was the last mushroom needed."); i++) {
            player.act("look for mushrooms");
            if (player.spoken().contains("stands in front you")) {
                attackUntil("I won");
            }
        }
        // The quest counter ends at five, one per mushroom.
        assertEquals(5, Triggers.QUEST_MAGE_ROOT_COUNTER);
        walk("go back to the forest", "go to the castle", "enter the city", "go to the library",
                "go to the apprentice room");
        player.hear("talk to erlin about the quest", "Great work");
        assertTrue(Triggers.QUEST_MAGE_ROOTS_END);

        // the suspicious cave
        player.hear("talk to erlin about a mission", "Young apprentice, I may have bad news.");
        player.hear("talk to erlin about the mission", "It's a cave in the deep forest.");
        walk("go back to the library", "go back to the city", "go out to the castle door", "go to the forest",
                "go deeper in the forest", "go to the cave");
        // Before the cave is searched, there is no door to go through.
        player.hear("go through the secret door", "There is no door.");
        Fauv.getInstance().setIntelligence(20);
        // At intelligence 20 the search finds nothing; at 200 it finds the door.
        player.hear("search the cave", "I searched the cave, I can't see anything odd");
        Fauv.getInstance().setIntelligence(200);
        player.hear("search the cave", "I searched the cave, while looking carefully");
        walk("go through the secret door");
        assertTrue(player.spoken().contains("lighted torches"));
        player.hear("follow the torches", "The trail of torches end in a room.");
        // The fight ends when the body is searched and the envelope found.
        attackUntil("I searched his body and found an envelope.");
        assertTrue(Triggers.QUEST_MAGE_CAVE_NECROMANCER_KILLED);
        // After the necromancer is dead, the trail of torches is gone.
        player.hear("follow the torches", "There are no more torches");
        walk("go back", "go back to the forest", "go to the castle", "enter the city", "go to the library",
                "go to the apprentice room");
        player.hear("talk to erlin about the mission", "YOU DID WHAT??");

        // the necromancer's book, read in the bedroom
        MediaPlayer roomSound = GamePageVI.mediaPlayer;
        walk("go to my bedroom");
        assertEquals("the old room's sound is released", ShadowMediaPlayer.State.END, shadowOf(roomSound).getState());
        player.hear("read the book", "I opened the book");
        // Reading the book starts a battle, which switches the music to the hell sound.
        assertMusic(R.raw.soundeffecthell);
        attackUntil("Enough!! You can't kill me human");
        // After the battle, the room's candle sound is back.
        assertMusic(R.raw.soundeffectcandlefire);
        walk("go back out");
        // Leaving the bedroom alone doesn't return the book; answering yes does.
        assertFalse(Triggers.QUEST_MAGE_CAVE_BOOK_RETURNED);
        player.hear("yes", "A book you say?");
        assertTrue(Triggers.QUEST_MAGE_CAVE_BOOK_RETURNED);
        // Asking for healing in the same talk is answered too.
        player.hear("talk to erlin and heal me", "Sure, I can do that.");
    }
}
