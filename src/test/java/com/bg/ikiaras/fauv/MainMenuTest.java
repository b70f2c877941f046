/*
 * Drives the launcher's main menu through Player, which turns each line into a button press or an
 * answer to the open speech prompt, and checks what the menu says, which game page New Game opens
 * and how the Options switch is kept. Triggers fields are static, so each test resets them before
 * it builds its Player. The options test then starts the app again to show that the saved switch,
 * not the flag set in code, chooses the page.
 */
package com.bg.ikiaras.fauv;

import android.content.Intent;
import android.widget.Switch;

import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Interface.GamePage;
import com.bg.ikiaras.fauv.Interface.GamePageVI;
import com.bg.ikiaras.fauv.Interface.MainMenu;
import com.bg.ikiaras.fauv.Interface.Options;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class MainMenuTest {

    /**
     * The exact menu sentence, compared with spoken(), which is the last text given to MainMenu's
     * static mTts.
     */
    private static final String MENU = "Welcome to Whispers. Choose between New Game, Continue, or Options.";

    @Before
    public void freshStart() {
        Triggers.clearTriggers();
        // Forces the voice page as the starting choice; the GamePageVI check after New Game relies
        // on it.
        Triggers.VOICE_BASE_GAME_PAGE = true;
    }

    @Test
    public void menuIsSpokenAndNewGameOpensTheVoicePageByDefault() throws Exception {
        Player player = new Player();
        assertTrue(player.screen() instanceof MainMenu);
        assertEquals(MENU, player.spoken());
        // prompts counts the speech-recognition intents Player caught while settling, so one means
        // a single listening prompt followed the menu speech.
        assertEquals("the menu is asked once", 1, player.prompts);
        // button() matches only a shown Button whose text equals the word, ignoring case, so a
        // hidden Continue gives null.
        assertNull("no saved game, no Continue", player.button("Continue"));

        player.act("New Game");
        assertTrue(player.screen() instanceof GamePageVI);
    }

    @Test
    public void continueSaidWithoutASavedGameIsNotUnderstood() throws Exception {
        Player player = new Player();
        // No shown button matches, so the word goes to the speech prompt; the menu stays and
        // repeats itself.
        player.act("continue");
        assertTrue(player.screen() instanceof MainMenu);
        assertEquals(MENU, player.spoken());
    }

    @Test
    public void optionsSwitchIsSavedReadBackAndPicksTheTextPage() throws Exception {
        Player player = new Player();
        player.act("options");
        assertTrue(player.screen() instanceof Options);
        player.act("back");
        assertTrue(player.screen() instanceof MainMenu);
        player.act("Options");
        // Read after Options is opened a second time, so this is the new activity's switch.
        Switch gameplay = (Switch) player.screen().findViewById(R.id.gamePageSwitch);
        assertTrue(gameplay.isChecked());

        player.act("change");
        assertFalse(gameplay.isChecked());
        assertEquals("Text based gameplay.", gameplay.getText().toString());
        player.act("Credits");
        assertTrue(player.spoken().startsWith("Development."));
        player.act("Privacy Policy");
        // The policy page lies outside the app's package, so Player records its intent in opened
        // instead of starting it.
        assertEquals(Intent.ACTION_VIEW, player.opened.getAction());
        player.act("Main Menu");
        assertTrue(player.screen() instanceof MainMenu);
        // leaving Options with the back key leaves the menu's speech engine working
        player.act("Options");
        // Only the Options activity is paused, stopped and destroyed; the check below shows the
        // static mTts outlives it.
        player.back();
        assertFalse(shadowOf(MainMenu.mTts).isShutdown());

        // the next start of the app begins from the defaults and reads the option back
        Triggers.VOICE_BASE_GAME_PAGE = true;
        player = new Player();
        // False although it was set to true just before, so starting the app read back the switch
        // turned off earlier.
        assertFalse(Triggers.VOICE_BASE_GAME_PAGE);
        player.act("new game");
        assertTrue(player.screen() instanceof GamePage);
        // The text page has set up its static media player.
        assertNotNull(GamePage.mediaPlayer);
    }
}
