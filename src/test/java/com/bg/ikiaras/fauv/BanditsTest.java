/*
 * Plays the bandit line end to end through Player. A night visit to the city shows the figure and
 * sets the meeting trigger. A later acceptance in the forest leads to the camp and its dagger.
 * Wiping triggers and weapons after a save then shows that Continue restores the room and the
 * dagger. Each answer depends on triggers set by earlier commands and on the hour given to
 * Player.atHour, so the steps must keep their order.
 */
package com.bg.ikiaras.fauv;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Global.DayStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Calendar;
import java.util.LinkedHashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class BanditsTest {

    private Player player;

    @Test
    public void theFigureInTheCityAtNightLeadsToTheBanditCamp() throws Exception {
        // the app has run since half a day ago; the part of day follows the present hour
        DayStatus.calendar.add(Calendar.HOUR_OF_DAY, -12);
        // Hour 23 counts as night, which the figure in the city needs.
        Player.atHour(23);
        player = new Player();
        player.act("New Game");
        player.act("quick");
        player.act("wake up");
        // Before the meeting, the camp is not a known destination.
        player.hear("go to the bandit camp", "I don't know how to get there.");
        player.act("go to the castle");
        player.act("talk to the guard");
        player.act("enter the city");
        assertTrue(player.spoken().contains("a shady looking figure is watching me"));
        // Seeing the figure is what sets the trigger for the forest meeting.
        assertTrue(Triggers.MEET_BANDITS_TO_JOIN);

        player.act("go out to the castle door");
        player.act("go to the forest");
        // The meeting takes place in the forest because the trigger was set in the city.
        player.hear("look around", "I felt a hand behind me");
        // a "no" ends the meeting, until the figure is seen in the city at night again
        player.hear("no", "Mmmm. What a disappointment.");
        player.hear("go to the city", "A huge castle lies in front of me");
        // A second night visit shows the figure again and sets the trigger again, so the meeting
        // can repeat.
        player.act("enter the city");
        player.act("go out to the castle door");
        player.act("go to the forest");
        player.hear("look around", "I felt a hand behind me");
        // While the offer is open, the player can't leave.
        player.hear("go to the castle", "I can't leave now.");
        player.hear("yes", "That is what I wanted to hear..");
        player.hear("follow him", "Hofesh lead me to a camp full of bandits.");
        // Following the figure ends in the camp room.
        assertEquals(Conf.ROOM_BANDIT_CAMP, Fauv.getInstance().getLastRoomVisitId());
        player.hear("talk to hofesh", "Welcome to our camp");
        // After the talk at the camp, the weapons list holds the dagger.
        player.hear("weapons", " Bandit Dagger");

        player.hear("go back to the forest", "I am in the forest. It is now night");
        player.hear("go to the city", "A huge castle lies in front of me");
        player.act("go to the forest");
        // Once the camp has been found, the forest leads straight to it.
        player.hear("go to the bandit camp", "I reached the bandit camp, people sit around the fire");
        player.act("save");

        // At hour 10 the camp gives its daytime text.
        Player.atHour(10);
        player.act("go back to the forest");
        player.hear("go to the camp", "I reached the bandit camp, some people are here");

        // the next start of the app: Continue brings the dagger back
        Triggers.clearTriggers();
        // Emptying equipment and weapons along with the triggers leaves the saved game as the only
        // source of the dagger.
        Fauv.getInstance().unEquipWeapons();
        Fauv.getInstance().setWeaponInventory(new LinkedHashSet<>());
        player = new Player();
        player.act("Continue");
        assertEquals(Conf.ROOM_BANDIT_CAMP, Fauv.getInstance().getLastRoomVisitId());
        // The restored dagger is also equipped again.
        player.hear("equipped", "Bandit Dagger");
    }
}
