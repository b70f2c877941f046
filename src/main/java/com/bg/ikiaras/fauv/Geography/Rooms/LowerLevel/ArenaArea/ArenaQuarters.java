/*
 * Routes commands in the gladiators' quarters. Leaving words return to the arena entry. A wider
 * set of talk words hands the command to the trainer's singleton, and its dialogue method produces
 * the answer. The static HANDSHAKE flag, shared by every call, decides whether a call opens the
 * conversation or passes the lowercased command on.
 */
package com.bg.ikiaras.fauv.Geography.Rooms.LowerLevel.ArenaArea;

import com.bg.ikiaras.fauv.Characters.NonHostile.MarkTheGladiatorTrainer;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

/**
 * The gladiators' quarters, where Mark the Gladiator Trainer waits.
 */
public class ArenaQuarters extends RoomPrototype {

    private static ArenaQuarters instance;
    /**
     * Static, so only the first talk opens Mark's dialogue with "initiatedialogue"; later talks
     * pass the command itself.
     */
    private static boolean HANDSHAKE = false;
    private final String description = "I entered the gladiators' quarters. There are beds along the walls " +
            "and weapons hanging everywhere. A big scarred man watches the gladiators train, " +
            "it must be Mark the Gladiator Trainer.";
    private final String options = Conf.ROOM_HELP_ARENAQUARTERS;
    /**
     * Null until a leaving command is accepted; it only ever points to the arena entry.
     */
    private RoomPrototype nextRoom;

    public static ArenaQuarters getInstance() {
        if (instance == null) {
            instance = new ArenaQuarters();
        }
        return instance;
    }

    @Override
    public int getRoomId() {
        return Conf.ROOM_ARENAQUARTERS;
    }

    @Override
    public String possibleOptions() {
        return options;
    }

    @Override
    public BattleSystem getBattleSystem() {
        return null;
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

    @Override
    public String roomOptions(String command) {
        String answer, cmd = command.toLowerCase();

        // Leaving words are tested first, so "go back and fight" returns to the entry.
        if (cmd.contains("back") || cmd.contains("entry") || cmd.contains("leave")) {
            nextRoom = ArenaEntry.getInstance();
            answer = Conf.CHANGE_ROOM;
        } else if (cmd.contains("talk") || cmd.contains("mark") || cmd.contains("rest")
                || cmd.contains("battle") || cmd.contains("fight") || cmd.contains("wins")) {
            // The first matching command opens the conversation whatever it asks. For example,
            // "how many wins" on the first visit gets the opening line, and only later calls pass
            // those words to the trainer.
            if (!HANDSHAKE) {
                answer = MarkTheGladiatorTrainer.getInstance().dialogue(Conf.INITIATE_CONVERSATION);
                HANDSHAKE = true;
            } else {
                answer = MarkTheGladiatorTrainer.getInstance().dialogue(cmd);
            }
        } else {
            // Any command that matches no keyword gets the shared error text.
            answer = Conf.errorMessage();
        }
        return answer;
    }
}
