package com.bg.ikiaras.fauv;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Interface.GamePageVI;
import com.bg.ikiaras.fauv.Items.Weapons.ArenaFirstSword;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class BattleTest {

    private Player player;

    /** Searches for mushrooms until an enemy shows up. */
    private void meetEnemy() throws Exception {
        // At most 60 searches, so a run with no enemy fails instead of looping forever.
        for (int i = 0; i < 60 && !player.spoken().contains("stands in front you"); i++) {
            player.act("look for mushrooms");
        }
        assertTrue(player.spoken().contains("stands in front you"));
    }

    /** Meets an enemy, then attacks until the battle is over. */
    private String fight() throws Exception {
        meetEnemy();
        return attackToTheEnd();
    }

    private String attackToTheEnd() throws Exception {
        // Stops at either ending text; 60 attacks at most.
        for (int i = 0; i < 60 && !player.spoken().matches(".*(I won|couldn't win).*"); i++) {
            player.act("attack him with the sword");
        }
        return player.spoken();
    }

    @Test
    public void deepForestBattlesAreWonOrLostAndLevelUpBeforeAndAfterContinue() throws Exception {
        player = new Player();
        player.act("New Game");
        player.act("strong");
        player.act("wake up");
        player.act("go deeper in the forest");
        assertEquals(Conf.ROOM_DEEP_FOREST, Fauv.getInstance().getLastRoomVisitId());
        // Erlin's mushroom quest taken, Mark's sword in hand
        Triggers.QUEST_MAGE_ROOTS_TAKE = true;
        Fauv.getInstance().addWeaponToInventory(new ArenaFirstSword());

        String won = fight();
        // "Enemy died." is followed straight by the room's text, with no space between them.
        assertTrue(won, won.startsWith("Enemy died.A decisive hit, I killed him. I won.."));
        // A single win may already level up and reset XP, so either condition counts.
        assertTrue(Fauv.getInstance().getCurrentXP() > 0 || Fauv.getInstance().getLevel() == 2);
        // Health is restored before each fight, so only a win ends a fight here.
        while (Fauv.getInstance().getLevel() == 1) {
            Fauv.getInstance().fullRestore();
            assertTrue(fight().contains("I won"));
        }
        // strong: strength is the prime stat, and the sword used it most
        assertEquals(15, Fauv.getInstance().getStrength());
        assertEquals(10, Fauv.getInstance().getIntelligence());
        assertEquals(10, Fauv.getInstance().getAgility());

        Fauv.getInstance().unEquipWeapons();
        Fauv.getInstance().fullRestore();
        Fauv.getInstance().setAgility(1);
        // with neither weapon nor shield a block takes nothing off the enemy's next hit; at agility 1
        // each turn has at most one hit, and the turn after the block always has one
        meetEnemy();
        player.act("block his attack");
        int health = Fauv.getInstance().getCurrentHealth();
        player.hear("wait", "You managed to hit him");
        int blocked = health - Fauv.getInstance().getCurrentHealth();
        health = Fauv.getInstance().getCurrentHealth();
        // Up to two more waits, to catch the turn in which the enemy actually hits.
        for (int i = 0; i < 2 && Fauv.getInstance().getCurrentHealth() == health; i++) {
            player.hear("wait", "You managed to hit him");
        }
        assertTrue(blocked > 0);
        assertEquals(health - Fauv.getInstance().getCurrentHealth(), blocked);
        // a blocked hit that takes the last health point loses the battle, as an undefended one does
        player.act("block his attack");
        // Health is set after the block is chosen, so the next enemy hit is a blocked one.
        Fauv.getInstance().setCurrentHealthPoints(1);
        player.hear("wait", "Damn, you managed to lose.I couldn't win this time.");
        assertEquals(0, Fauv.getInstance().getCurrentHealth());
        Fauv.getInstance().fullRestore();
        meetEnemy();
        Fauv.getInstance().setCurrentHealthPoints(1);
        String lost = attackToTheEnd();
        assertTrue(lost, lost.startsWith("Damn, you managed to lose.I couldn't win this time."));
        assertEquals(0, Fauv.getInstance().getCurrentHealth());

        Fauv.getInstance().fullRestore();
        Fauv.getInstance().equipRightHandFromInventory("Old Arena Sword.");
        player.act("save");
        // the next start of the app: nothing of the game is left in memory but what Continue loads
        Fauv.getInstance().setPrimeStat(null);
        Triggers.clearTriggers();
        player = new Player();
        player.act("Continue");
        assertTrue(player.screen() instanceof GamePageVI);
        assertEquals(Conf.WEAPON_PRIME_STAT_STRENGTH, Fauv.getInstance().getPrimeStat());
        while (Fauv.getInstance().getLevel() == 2) {
            Fauv.getInstance().fullRestore();
            assertTrue(fight().contains("I won"));
        }
        // The loop only ends once level 2 is left, so this checks that the step goes to exactly 3.
        assertEquals(3, Fauv.getInstance().getLevel());
    }
}
