/*
 * Holds the bandit camp leader's dialogue in one shared instance, created on the first getInstance
 * call. dialogue lowercases the command and routes it: the conversation opener goes to handShake,
 * any mention of "mission" gets a fixed reply, and anything else gets the common error message.
 * handShake reads the static first-visit trigger. On that first visit it adds a dagger to the
 * player's inventory and clears the trigger, so every later greeting is the welcome back.
 */
package com.bg.ikiaras.fauv.Characters.NonHostile;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Items.Weapons.BanditDagger;

public class HofeshBandidLeader extends CharacterPrototypeNonHostile {

    private static HofeshBandidLeader instance;

    public static HofeshBandidLeader getInstance() {
        if (instance == null) {
            instance = new HofeshBandidLeader();
        }
        return instance;
    }

    @Override
    public String handShake() {
        String answer;

        if (Triggers.HOFESH_FIRS_TIME_IN_CAMP) {
            answer = "Welcome to our camp, it is our little village, we call it Liberty." +
                    " This will be your new home, everything you need, from clothing, food, " +
                    "weapons or a place to rest. Everything will be available here " +
                    "As a welcome gift let me give you this weapon. Is a dagger, I hope " +
                    "you know how to use it.";
            Fauv.getInstance().addWeaponToInventory(new BanditDagger());
            // Clearing the flag right after the gift keeps the dagger from being added again while
            // the flag stays false.
            Triggers.HOFESH_FIRS_TIME_IN_CAMP = false;
        } else {
            answer = "Welcome back brother. How can I help you. If you want a mission just tell me.";
        }

        return answer;
    }

    @Override
    public String dialogue(String command) {
        String answer;
        String s = command.toLowerCase();
        if (s.contains(Conf.INITIATE_CONVERSATION)) {
            answer = handShake();
        } else if (s.contains("mission")) {
            answer = "I have no quest at the moment. Come back later.";
        } else {
            //errorMessage
            answer = Conf.errorMessage();
        }

        return answer;
    }
}
