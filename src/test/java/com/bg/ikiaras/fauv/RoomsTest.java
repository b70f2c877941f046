/*
 * Walks a new strong character through the castle, the city and each of its buildings, checking
 * the room reached and the start of what is heard at each step. go() asserts the room id held by
 * the Fauv singleton after one action, and Player.hear() asserts the start of the spoken answer.
 * The steps depend on order: the arena quarters stay closed until joining sets ARENA_PARTICIPANT,
 * and Mark's answers change only after a pit fight is won.
 */
package com.bg.ikiaras.fauv;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class RoomsTest {

    private Player player;

    /**
     * The command doubles as the assertion message, so a failure names the step that went to the
     * wrong room.
     */
    private void go(String command, int room) throws Exception {
        player.act(command);
        assertEquals(command, room, Fauv.getInstance().getLastRoomVisitId());
    }

    @Test
    public void theCityLeadsToEachRoomAndBackWithItsPeople() throws Exception {
        // Runs before the app starts, fixing the hour on DayStatus's static calendar so the walk
        // does not vary with the real time. If the UTC hour is 22, the offset is ((10 - 22) % 24 +
        // 36) % 24 - 12 = -12, and 22 - 12 gives 10.
        Player.atHour(10);
        player = new Player();
        player.act("New Game");
        player.act("strong");
        go("wake up", Conf.ROOM_FOREST);
        go("go to the castle", Conf.ROOM_CASTLEDOOR);
        player.hear("talk to the guard", "Hello, citizen.");
        go("enter the city", Conf.ROOM_CITYONE);
        assertTrue(player.spoken().startsWith("I am in the city."));
        // The help answer is expected to begin with the Conf constant itself.
        player.hear("help", Conf.ROOM_HELP_CITYONE);

        go("go to the inn", Conf.ROOM_INNLOWCLASS);
        player.hear("talk to the innkeeper", "Hello traveler");
        player.hear("ask the innkeeper for information", "You seem like a strong lad");
        player.hear("listen to the music", "I sat down");
        go("go back to the city", Conf.ROOM_CITYONE);

        go("go to the blacksmith shop", Conf.ROOM_BLACKSMITH);
        player.hear("talk to jack", "Welcome traveler");
        player.hear("I want to buy a sword", "I am sorry, I have nothing worth selling");
        go("leave", Conf.ROOM_CITYONE);

        go("go to the library", Conf.ROOM_LIBRARY_MAIN);
        go("go back to the city", Conf.ROOM_CITYONE);
        go("go to the city guard barracks", Conf.ROOM_CITYGUARD_MAIN);
        player.hear("talk to the soldier", "Hello citizen");
        player.hear("I want to join the guard", "I am happy to hear that soldier");
        go("go back to the city", Conf.ROOM_CITYONE);
        go("go out to the castle door", Conf.ROOM_CASTLEDOOR);
        go("enter the city", Conf.ROOM_CITYONE);

        go("go to the arena", Conf.ROOM_ARENA);
        // hear is used rather than go because the guard refuses and the room stays the same until
        // the player joins.
        player.hear("go to the quarters", "The guard stops me.");
        player.hear("join the arena", "The clerk writes my name on the list.");
        assertTrue(Triggers.ARENA_PARTICIPANT);
        go("go to the quarters", Conf.ROOM_ARENAQUARTERS);
        player.hear("talk to mark", "Well, well. New face in town.");
        // The weapons answer begins with a space.
        player.hear("weapons", " Old Arena Sword.");
        player.hear("talk to mark about wins", "What?? You haven't won yet.");
        go("go back to the entry", Conf.ROOM_ARENA);

        go("fight in the pit", Conf.ROOM_ARENAPIT);
        assertTrue(player.spoken().contains("Pitdog"));
        // Saving is refused while in the pit.
        player.hear("save", "You can't save right now.");
        // At most 20 attacks, ending early once the room changes or the win is spoken, so a fight
        // that never ends fails at the next assertion instead of looping.
        for (int i = 0; i < 20 && Fauv.getInstance().getLastRoomVisitId() == Conf.ROOM_ARENAPIT
                && !player.spoken().contains("I won"); i++) {
            player.act("attack him with the sword");
        }
        // The message shows the last speech when the fight ended some other way.
        assertTrue(player.spoken(), player.spoken().startsWith("Enemy died.A decisive hit, I killed him. I won.."));
        assertTrue(Fauv.getInstance().getCurrentXP() > 0);
        go("head out", Conf.ROOM_ARENAQUARTERS);
        // Mark's replies about wins and fights differ from the earlier visit because the pit fight
        // was won.
        player.hear("talk to mark about wins", "You've managed to win a fight");
        player.hear("talk to mark about a fight", "I knew you would come back");
        go("go back to the entry", Conf.ROOM_ARENA);
        go("go back to the city", Conf.ROOM_CITYONE);
    }
}
