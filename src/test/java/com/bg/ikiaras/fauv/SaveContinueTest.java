/*
 * Saves a game on the voice page and on the text page, starts the app again with the game's memory
 * emptied, and checks that Continue brings back the saved room, strength, arena membership and
 * weapons. restart() resets Triggers and the Fauv singleton before it builds a new Player, so
 * every value seen after Continue must come from the save. The test ends with the New Game
 * warning: while a save exists, the menu asks first; "no" keeps the save and the next New Game
 * asks again, while New Game said during the warning goes ahead and clears the save.
 */
package com.bg.ikiaras.fauv;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Interface.GamePage;
import com.bg.ikiaras.fauv.Interface.GamePageVI;
import com.bg.ikiaras.fauv.Interface.MainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.LinkedHashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class SaveContinueTest {

    /** The next start of the app: nothing of the game is left in memory but what Continue loads. */
    private Player restart() throws Exception {
        // Strength 1, nothing equipped and an empty inventory are the opposite of the saved state,
        // so the later checks cannot pass on leftovers.
        Triggers.clearTriggers();
        Fauv.getInstance().setStrength(1);
        Fauv.getInstance().unEquipWeapons();
        Fauv.getInstance().setWeaponInventory(new LinkedHashSet<>());
        Player player = new Player();
        assertNotNull("Continue is shown", player.button("Continue"));
        return player;
    }

    @Test
    public void gamesSavedOnEitherPageAreContinuedInTheSavedRoomWithStatsAndWeapons() throws Exception {
        Player player = new Player();
        player.act("New Game");
        // The same route RoomsTest takes from waking up to the arena quarters.
        for (String command : new String[]{"strong", "wake up", "go to the castle", "talk to the guard",
                "enter the city", "go to the arena", "join the arena", "go to the quarters"}) {
            player.act(command);
        }
        player.act("equipped");
        // Nothing is equipped before talking to Mark, so the sword reported after Continue was
        // restored from the save.
        assertEquals("I have no weapon equipped.", player.spoken());
        player.act("talk to mark");
        player.act("save");
        assertEquals("Game saved.", player.spoken());
        // Leaving after saving means a Continue that lands in the quarters used the saved room,
        // not the last one visited.
        player.act("go back to the entry");

        player = restart();
        player.act("continue");
        assertTrue(player.screen() instanceof GamePageVI);
        assertEquals(Conf.ROOM_ARENAQUARTERS, Fauv.getInstance().getLastRoomVisitId());
        assertTrue(player.spoken().startsWith("I entered the gladiators' quarters."));
        // Strength 10 although restart set it to 1.
        assertEquals(10, Fauv.getInstance().getStrength());
        assertTrue(Triggers.ARENA_PARTICIPANT);
        player.act("equipped");
        assertEquals("Old Arena Sword.", player.spoken());

        // the same on the text page
        player = new Player();
        player.act("Options");
        // With the switch off, Continue opens the text page.
        player.act("change");
        player.act("Main Menu");
        player.act("Continue");
        assertTrue(player.screen() instanceof GamePage);
        player.act("go back to the entry");
        player.act("save");
        assertEquals("Game saved.", player.spoken());
        player.act("go back to the city");

        player = restart();
        player.act("Continue");
        assertTrue(player.screen() instanceof GamePage);
        // The entry is where the second save happened; the city visited afterwards is not kept.
        assertEquals(Conf.ROOM_ARENA, Fauv.getInstance().getLastRoomVisitId());
        player.act("weapons");
        // As in RoomsTest, the weapons answer begins with a space.
        assertEquals(" Old Arena Sword.", player.spoken());

        // a new game over a saved one asks first; a no keeps the save and the next one asks again;
        // said again, it goes on and clears the save
        player = new Player();
        player.act("new game");
        assertTrue(player.screen() instanceof MainMenu);
        assertTrue(player.spoken().startsWith("Any progress you made so far, will be lost."));
        // "no" leaves the save in place, so the next New Game warns again.
        player.act("no");
        player.act("new game");
        assertTrue(player.screen() instanceof MainMenu);
        assertTrue(player.spoken().startsWith("Any progress you made so far, will be lost."));
        // Said while the warning is open, New Game goes ahead to the text page still chosen in
        // Options.
        player.act("new game");
        assertTrue(player.screen() instanceof GamePage);
        // Going ahead clears the flag that Continue depends on.
        assertFalse(Triggers.CONTINUE_GAME_AVAILABLE);
    }
}
