/*
 * Runs a one-on-one battle between the Fauv singleton and the enemy in slot one. Each doMove call
 * takes the player's command and builds priority from agility until the player acts once. Any
 * enemy attacks that win priority first are resolved on the way, and a text story of the round is
 * returned. Priorities, the defence flag and the end and win flags stay on the instance across
 * calls. setEnemySlotOne must therefore run before the first doMove, and setContext before any
 * sound plays.
 */
package com.bg.ikiaras.fauv.Interactions;

import android.content.Context;
import android.media.MediaPlayer;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Characters.Hostile.CharacterPrototype;
import com.bg.ikiaras.fauv.Characters.Information.Status;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Global.LevelingSystem;
import com.bg.ikiaras.fauv.Items.Spells.SpellsPrototype;
import com.bg.ikiaras.fauv.Items.Weapons.WeaponPrototype;

import java.util.Random;

public class BattleSystem {
    private boolean isBoss = false;
    private CharacterPrototype allySlotOne;
    private CharacterPrototype enemySlotOne;
    private CharacterPrototype enemySlotTwo;
    /**
     * Captured once when the class loads, so every battle acts on that same Fauv instance.
     */
    private static Fauv mainCharacter = Fauv.getInstance();

    /**
     * playSoundEffect needs this to create players; it is static and shared by every battle.
     */
    private static Context applicationContext;

    /**
     * Priority counters build up by agility and reset to zero only after their owner acts, so
     * leftovers carry into the next doMove call.
     */
    private int mainCharacterPriority = 0;
    private int enemyOnePriority = 0;

    MediaPlayer mediaPlayer;

    private boolean takeEffectDamage = false;
    /**
     * Set by a block or parry command and cleared by the next hit the player takes.
     */
    private boolean lastActDefense = false;
    private boolean battleHasEnded;
    private boolean battleWon;
    Random random = new Random();


    public static void setContext(Context context){
        applicationContext = context;
    }

    /**
     * The enemy comes into the battle with a fresh status, which the battle reads and changes.
     */
    public void setEnemySlotOne(CharacterPrototype enemySlotOne) {
        enemySlotOne.setCharacterStatus(new Status());
        this.enemySlotOne = enemySlotOne;
    }

    public boolean isBattleFinished() {
        return battleHasEnded;
    }

    /**
     * Example: suppose the threshold is 100, player agility 30 and enemy agility 40. The passes
     * give 30/40, 60/80 and 90/120, and then the player reaches 120 and breaks before the enemy
     * adds. Since 120 >= 120 the player attacks, so ties go to the player. If the enemy's total
     * were higher, it would hit, its counter would reset, and the outer loop would run again.
     */
    public String doMove(String mainCharaterMove) {
        boolean mainCharaterAttacked = false;
        boolean enemyAttacked = false;
        int attackThreshold = Conf.ATTACK_MAX_PRIORITY;
        // Read once here, so every enemy hit within this call uses this value.
        double enemyDamage = enemySlotOne.getDamageDone();

        while (!mainCharaterAttacked && !battleHasEnded) {
            // If both counters are already at the threshold from earlier calls, this loop is
            // skipped and the comparison uses the carried-over totals.
            while (mainCharacterPriority < attackThreshold || enemyOnePriority < attackThreshold) {
                mainCharacterPriority += mainCharacter.getAgilityStat();
                if ((mainCharacterPriority >= attackThreshold)){
                    break;
                }
                enemyOnePriority += enemySlotOne.getAgilityStat();
            }

            if (mainCharacterPriority >= enemyOnePriority && !battleHasEnded) {
                doAttack(mainCharaterMove, enemySlotOne);
                mainCharaterAttacked = true;
                mainCharacterPriority = 0;
            } else if (mainCharacterPriority < enemyOnePriority && !battleHasEnded) {
                enemyAttacked = true;
                mainCharacterReceiveAttack(enemyDamage);
                enemyOnePriority = 0;
            }
        }

        String battleStory;
        // The story says whether the enemy hit at least once during this call; a finished battle
        // replaces it with a win or loss line.
        if (enemyAttacked) {
            battleStory = "You managed to hit him, enemy left with " + enemySlotOne.getCurrentHealth() + " health points. He managed to hit you. You are left with " +
                    mainCharacter.getCurrentHealth() + " health points.";
        } else {
            battleStory = "You managed to hit him, enemy left with " + enemySlotOne.getCurrentHealth() + " health points. " +
                    "You where quick enough not letting him hit you.";
        }

        if (battleHasEnded && battleWon) {
            battleStory = "Enemy died.";
        }else if (battleHasEnded && !battleWon){
            battleStory = "Damn, you managed to lose.";
        }
        return battleStory;
    }

    private void mainCharacterReceiveAttack(double attackValue) {
        // A defended hit subtracts the shield's defence value. Without a shield it subtracts the
        // equipped weapon's defence plus the second weapon's when dual wielding, for example a hit
        // of 10 against 4 and 3 removes 3. Only an undefended hit plays the hurt sound.
        if (lastActDefense) {
            if (mainCharacter.hasShield()) {
                mainCharacter.reduceHealth(attackValue - mainCharacter.getShield().getDefenceValue());
            } else {
                double damageDefended = mainCharacter.hasWeaponEquipped() ? mainCharacter.getEquipedWeapon().getDefenceValue() : 0;
                if (mainCharacter.isDualWield()) {
                    damageDefended += mainCharacter.getSecondWeapon().getDefenceValue();
                }
                mainCharacter.reduceHealth(attackValue - damageDefended);
            }
        } else {
            mainCharacter.reduceHealth(attackValue);
            playSoundEffect(mainCharacter.getReceiveDamageSound());
        }
        // Defeat is detected on any hit, defended or not, once health is exactly zero.
        if (mainCharacter.getCurrentHealth() == 0) {
            battleHasEnded = true;
            battleWon = false;
        }
        // A block or parry covers only the next incoming hit.
        lastActDefense = false;
    }

    private void doAttack(String mainCharactersAttack, CharacterPrototype enemy) {

        // The action is picked by substring in this order: spell, weapon or sword, block or parry,
        // skill. A spell command counts an intelligence use even when the player lacks that spell.
        // A weapon command counts its prime stat only when a weapon is equipped.
        if (mainCharactersAttack.contains("spell")) {
            mainCharacter.setIntelligenceStatUsed(mainCharacter.getIntelligenceStatUsed() + 1);
            if (mainCharacter.hasSpell(mainCharactersAttack)) {
                SpellsPrototype spellUsed = mainCharacter.getSpell(mainCharactersAttack);
                enemy.reduceHealth(spellUsed.getDamageDone());
                playSoundEffect(spellUsed.getSoundEffect());
                if (spellUsed.hasEffect() && enemy.getCharacterStatus().isClear()) {
                    // A roll from 1 to 100 must be strictly below the chance, so a chance of 30
                    // succeeds on rolls 1 to 29. Effects apply only when the enemy's status is
                    // clear.
                    if ((random.nextInt(100) + 1) < spellUsed.getEffectChance()) {
                        enemy.getCharacterStatus().changeStatus(spellUsed.getEffectName());
                    }
                }
            }
        } else if (mainCharactersAttack.contains("weapon") || mainCharactersAttack.contains("sword")) {
            if (mainCharacter.hasWeaponEquipped()) {
                WeaponPrototype equippedWeapon = mainCharacter.getEquipedWeapon();

                LevelingSystem.primeStatUsed(equippedWeapon);

                // When dual wielding, the second weapon's secondary attack value lands before the
                // main weapon's attack.
                if (mainCharacter.isDualWield()) {
                    WeaponPrototype secondaryWeapon = mainCharacter.getSecondWeapon();
                    enemy.reduceHealth(secondaryWeapon.getSecondaryAttackValue());
                }

                playSoundEffect(equippedWeapon.getWeaponSound());

                enemy.reduceHealth(equippedWeapon.getAttackValue());

                if (equippedWeapon.hasEffect() && enemy.getCharacterStatus().isClear()) {
                    if ((random.nextInt(100) + 1) < equippedWeapon.getEffectChance()) {
                        enemy.getCharacterStatus().changeStatus(equippedWeapon.getEffectName());
                    }
                }
            }
        } else if (mainCharactersAttack.contains("block") || mainCharactersAttack.contains("parry")) {
            lastActDefense = true;
        } else if (mainCharactersAttack.contains("skill")) {

        }
        // Checked after every command, including a block, so an enemy at zero or below ends the
        // battle as a win.
        if (enemy.getCurrentHealth() <= 0) {
            battleHasEnded = true;
            battleWon = true;
            enemy.getCharacterStatus().kill();
        }
    }

    /**
     * Plays a sound effect once and busy-waits on the calling thread until it finishes, then
     * releases its player.
     */
    private void playSoundEffect(int sound) {
        // A new player is created for each effect and released after it finishes.
        mediaPlayer = MediaPlayer.create(applicationContext, sound);
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setLooping(false);
        mediaPlayer.start();
        while (mediaPlayer.isPlaying()) {
            // wait until the sound effect has finished
        }
        mediaPlayer.stop();
        mediaPlayer.release();
    }
}
