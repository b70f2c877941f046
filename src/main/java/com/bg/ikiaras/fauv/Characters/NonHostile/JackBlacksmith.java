/*
 * Answers the blacksmith's dialogue through one shared instance, created on first request.
 * dialogue lowercases the command and checks it in a fixed order: the conversation opener, then
 * "buy", then "sell", with the common error message as the fallback. The buy and sell replies are
 * fixed refusals, so no trade changes any state.
 */
package com.bg.ikiaras.fauv.Characters.NonHostile;

import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.Triggers;

/**
 * Dialogue for Jack, the blacksmith character.
 */
public class JackBlacksmith extends CharacterPrototypeNonHostile {

    private static JackBlacksmith instance;
    private Triggers triggers;

    public JackBlacksmith() {
        triggers = new Triggers();
    }

    public static JackBlacksmith getInstance() {
        if (instance == null) {
            instance = new JackBlacksmith();
        }
        return instance;
    }

    @Override
    public String handShake() {
        return "Welcome traveler, how can I help you. Do you want to buy or sell?";
    }

    private String buy() {
        return "I am sorry, I have nothing worth selling to you.";
    }

    private String sell() {
        return "Nah, you don't have anything I need.";
    }

    @Override
    public String dialogue(String command) {
        String answer;
        String s = command.toLowerCase();

        // Order decides overlaps: a command holding both "buy" and "sell" is answered as buy.
        if (s.contains(Conf.INITIATE_CONVERSATION)) {
            answer = handShake();
        } else if (s.contains("buy")) {
            answer = buy();
        } else if (s.contains("sell")) {
            answer = sell();
        }
        //errorMessage
        else {
            answer = Conf.errorMessage();
        }

        return answer;
    }

}
