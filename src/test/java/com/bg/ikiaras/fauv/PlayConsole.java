package com.bg.ikiaras.fauv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The README's start command: runs the app from its launcher entry and plays each line of
 * standard input as one action of the player's (see Player).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class PlayConsole {

    @Test
    public void play() throws Exception {
        Player player = new Player();
        System.out.println(player.report());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // Reads until standard input ends. Blank lines are skipped, and lines are trimmed so a
        // button's word still matches.
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.trim().isEmpty()) {
                System.out.println("> " + line.trim() + "\n" + player.act(line.trim()));
            }
        }
    }
}
