/*
 * Drives the text game page from the start menu through typed and spoken commands, checking both
 * the spoken answer and the text shown. It covers the first answers of a new game and how many
 * misunderstandings are allowed before options are offered. It also covers Repeat, saving, the
 * swap of the room's MediaPlayer on a move, and the speak button without a recognizer.
 */
package com.bg.ikiaras.fauv;

import android.media.MediaPlayer;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.Outside.Forest;
import com.bg.ikiaras.fauv.Interface.GamePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class GamePageTest {

    @Test
    public void textPageAnswersTypedAndSpokenCommands() throws Exception {
        // With the voice page flag off, New Game opens the text GamePage, as the next assertion
        // checks.
        Triggers.VOICE_BASE_GAME_PAGE = false;
        Player player = new Player();
        player.act("New Game");
        assertTrue(player.screen() instanceof GamePage);
        assertTrue(player.spoken().startsWith("Welcome to the world of whispers."));
        // The same answer is both spoken and written to the screen.
        assertTrue(player.shown().contains("Welcome to the world of whispers."));
        // The first room's sound starts with the new game.
        assertTrue(GamePage.mediaPlayer.isPlaying());

        player.act("I pick the strong one");
        // The typed command is echoed on the screen as well.
        assertTrue(player.shown().contains("I pick the strong one"));
        assertTrue(player.spoken().startsWith("Good choice.."));

        player.act("stats");
        // A new strong character starts at level 1 with strength 10, and intelligence and agility
        // 7.
        assertEquals("I am 1 level with my stats being. Strength is 10. Intelligence is 7. Agility is 7.", player.spoken());
        player.act("weapons");
        assertEquals("I have no weapons, right now.", player.spoken());
        player.act("what do I have equipped");
        assertEquals("I have no weapon equipped.", player.spoken());
        player.act("spell book");
        assertEquals("I don't know any spells.", player.spoken());
        player.act("tutorial move");
        assertTrue(player.spoken().startsWith("To go to places"));
        player.act("tutorial");
        assertTrue(player.spoken().startsWith("Welcome to the tutorial"));

        // the speak button opens the speech prompt on the text page too
        player.act("Speak");
        // A spoken command is handled like a typed one; waking up places the player in the forest.
        player.say("wake up");
        assertTrue(player.spoken().startsWith("Who am I?"));
        player.act("help");
        // Help answers with the help text of the current room, here the forest.
        assertEquals(Conf.ROOM_HELP_FOREST, player.spoken());

        // three misunderstandings in a row are told; then the options, until one is understood
        for (int i = 0; i < 3; i++) {
            player.act("dance");
            assertTrue(player.spoken().matches("I (couldn't|am not sure I) underst.*"));
        }
        player.act("dance");
        // The fourth misunderstanding in a row gets the room's options instead.
        assertEquals(Forest.getInstance().possibleOptions(), player.spoken());
        player.act("go to the bandit camp");
        assertEquals("I don't know how to get there.", player.spoken());
        // The understood command before it restarted the count, so this misunderstanding is told
        // again.
        player.act("dance");
        assertTrue(player.spoken().matches("I (couldn't|am not sure I) underst.*"));

        player.act("Repeat");
        // Repeat gives back the last understood answer, not the misunderstanding that followed it.
        assertEquals("I don't know how to get there.", player.spoken());
        player.act("save");
        assertEquals("Game saved.", player.spoken());

        // a new room's sound replaces the old one's player, which is released
        MediaPlayer forestSound = GamePage.mediaPlayer;
        player.act("go to the castle");
        // END is the state of a released player, so the forest sound is gone after the move.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(forestSound).getState());
        // The castle's sound has its own player, already playing.
        assertTrue(GamePage.mediaPlayer.isPlaying());

        // without a speech recognizer on the device the speak button says so
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        player.act("Speak");
        // With unresolved activities set to fail, the speech prompt can't open and a toast says
        // so.
        assertEquals("Speech input is not supported on this device.", ShadowToast.getTextOfLatestToast());
    }
}
