/*
 * Combat test room with a DummyDoll enemy built in the constructor, a sword that reveals a book,
 * and a book that teaches the Fauv singleton a FireBall spell. roomOptions matches substrings
 * without lowercasing, in a fixed order, and delegates to helpers that keep per-instance flags.
 * Attack commands go through enterBattleSequence, which creates one BattleSystem bound to the doll
 * on first use and reuses it. The red button restores the doll only after it has died. Door or
 * back commands set nextRoom to the TestRoom singleton and return Conf.CHANGE_ROOM.
 */
package com.bg.ikiaras.fauv.Geography.Rooms;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Characters.Hostile.CharacterPrototype;
import com.bg.ikiaras.fauv.Characters.Hostile.DummyDoll;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.Items.Spells.FireBall;
import com.bg.ikiaras.fauv.R;

public class TestRoomTwo extends RoomPrototype {

    /**
     * Lazily created singleton returned by getInstance.
     */
    private static TestRoomTwo roomTwo = null;

    private Fauv mainCharacter;
    /**
     * One doll per room instance, shared by the battle and the restore button.
     */
    private CharacterPrototype dummyDoll;

    private RoomPrototype nextRoom;
    private String roomName;
    private String roomDescription = "The room is really dark and dusty, strong winds get in from a broken window." +
            " Old furniture is covered with blankets.. You see a rusted sword laying down next to you. " +
            "A very very evil dummy stands in front of you. You can attack it if you want. Or you can get back" +
            " to the other room. There is a huge red button next to the evil dummy, I wonder what happens if you" +
            " push it";

    /**
     * Stays null until the first attack command; after that the same battle object is reused.
     */
    private BattleSystem battleSystem = null;

    private boolean isSwordPickedUp = false;
    /**
     * The book can be picked up only after the sword, and read only after being picked up.
     */
    private boolean isBookPickedUp = false;
    private boolean isBookRead = false;

    /**
     * The Fauv reference is taken once, at construction, and later receives the FireBall spell.
     */
    protected TestRoomTwo() {
        dummyDoll = new DummyDoll();
        mainCharacter = Fauv.getInstance();
    }

    @Override
    public int getRoomId() {
        return 0;
    }

    @Override
    public String possibleOptions() {
        return null;
    }

    @Override
    public BattleSystem getBattleSystem() {
        return null;
    }

    @Override
    public RoomPrototype nextRoom() {
        return nextRoom;
    }

    @Override
    public String describeRoom() {
        return roomDescription;
    }

    public String enterBattleSequence(String command) {
        String results;
        // The first call creates the battle and places the doll in slot one; later calls reuse it,
        // so battle progress carries across commands.
        if (battleSystem == null) {
            battleSystem = new BattleSystem();
            battleSystem.setEnemySlotOne(dummyDoll);
        }
        // Once the battle reports it is finished, further attacks only get the already-won
        // message.
        if (battleSystem.isBattleFinished() != true) {
            results = battleSystem.doMove(command);
        } else {
            results = "You already won.";
        }
        return results;
    }

    @Override
    public int getRoomSound() {
        return R.raw.soundeffectwindthroughwindow;
    }

    public static TestRoomTwo getInstance() {
        if (roomTwo == null) {
            roomTwo = new TestRoomTwo();
        }
        return roomTwo;
    }

    private String pickUpSword() {
        String answer;
        if (isSwordPickedUp == false) {
            isSwordPickedUp = true;
            answer = "You picked up the sword, it looks very old and rusty, I wonder if it could actually do any damage." +
                    " A book dropped from a self, that is strange.";
        } else {
            answer = "You already picked up the sword.";
        }
        return answer;
    }

    private String pushTheButton() {
        String answer;
        // The doll is fully restored only when its status is dead; otherwise nothing happens.
        if (dummyDoll.getCharacterStatus().isDead()) {
            answer = "The dummy is fixed again and staring you with its evil hollow eyes.";
            dummyDoll.fullRestore();
        } else {
            answer = "Nothing happened.";
        }
        return answer;
    }

    private String pickUpTheBook() {
        String answer;
        // The sword must be picked up first. A second pick-up also gets "What book?" because the
        // flag is already set.
        if (isSwordPickedUp == true && isBookPickedUp == false) {
            isBookPickedUp = true;
            answer = "Another old book, this looks heavy and warm for an unknown reason.";
        } else {
            answer = "What book?";
        }
        return answer;

    }

    private String readFireBallBook() {
        String answer;
        // Only the first read, after pick-up, grants a FireBall. Later reads, or reading before
        // picking the book up, give the cold-book text.
        if (isBookPickedUp == true && isBookRead == false) {
            isBookRead = true;
            answer = "You opened the book and it seemed like you opened a window to a volcano, flames came out of the book but they seem harmless.." +
                    " You put your hand inside the book the flames start to circle around your hand and slowly climbing over your arms." +
                    " You pull your hand and drop the book in fear.. " +
                    "A gray smoke comes out of the book, like you extinguished a fire, you look at your hand and its not burned at all, " +
                    "the memory of the volcano makes you feel ease.";
            mainCharacter.addSpell(new FireBall());
        } else {
            answer = "You grab the book again, its now cold. You now can see the title of the book, it says, Fire Ball.";
        }
        return answer;

    }

    @Override
    public String roomOptions(String command) {
        String answer = "";
        // Since "attack" is already required, this reduces to attack plus sword or spell. For
        // example, "attack with sword" starts the battle, while "Attack" with a capital letter
        // does not match, because the command is not lowercased.
        if (command.contains("attack") && (command.contains("sword")
                || (command.contains("use") || command.contains("attack"))
                && command.contains("spell"))) {
            answer = enterBattleSequence(command);
        } else if (command.contains("attack")) {
            answer = "With what?";
        } else if ((command.contains("pick") || command.contains("take") || command.contains("grab")
                || command.contains("equip")) && command.contains("sword")) {
            answer = pickUpSword();
        } else if (command.contains("book") && (command.contains("pick") || command.contains("grab"))) {
            answer = pickUpTheBook();
        } else if (command.contains("book") && (command.contains("read") || command.contains("study") || command.contains("open"))) {
            answer = readFireBallBook();
        } else if (command.contains("button")) {
            answer = pushTheButton();
        } else if (command.contains("open") && command.contains("door") ||
                command.contains("go") && command.contains("back")) {
            nextRoom = TestRoom.getInstance();
            answer = Conf.CHANGE_ROOM;
        }
        // Commands that match nothing return an empty string.
        return answer;
    }
}
