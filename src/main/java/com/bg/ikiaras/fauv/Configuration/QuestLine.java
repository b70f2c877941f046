/*
 * Tracks a three-step quest chain in static fields, so the whole process shares a single state.
 * Each setter stores one step's flag and then calls nextQuestStep. That method points the current
 * description at the first step still not done, in the fixed order spell, vase, city.
 * getQuestState fills in the first step when it is read before anything has been set.
 */
package com.bg.ikiaras.fauv.Configuration;

public class QuestLine {

    private static String QUEST_LINE_CURRENT;
    private static String QUEST_LINE_LEARN_SPELL_DESCRIPTION = "Learn a spell.";
    private static boolean QUEST_LINE_LEARN_SPELL_DONE = false;
    private static String QUEST_LINE_FIX_VASE_DESCRIPTION = "Fix the vase.";
    private static boolean QUEST_LINE_FIX_VASE_DONE = false;
    private static String QUEST_LINE_CITY_DESCRIPTION = "Get to the city.";
    private static boolean QUEST_LINE_CITY_DONE = false;

    public static String getQuestState() {
        if (QUEST_LINE_CURRENT == null)
        {
            QUEST_LINE_CURRENT = QUEST_LINE_LEARN_SPELL_DESCRIPTION;
        }
        return QUEST_LINE_CURRENT;
    }

    public static void setQuestLineLearnSpellDone(boolean questLineLearnSpellDone) {
        QUEST_LINE_LEARN_SPELL_DONE = questLineLearnSpellDone;
        nextQuestStep();
    }

    public static void setQuestLineFixVaseDone(boolean questLineFixVaseDone) {
        QUEST_LINE_FIX_VASE_DONE = questLineFixVaseDone;
        nextQuestStep();
    }

    public static void setQuestLineCityDone(boolean questLineCityDone) {
        QUEST_LINE_CITY_DONE = questLineCityDone;
        nextQuestStep();
    }

    /**
     * Example: if the vase is marked done while the spell is not, the text stays "Learn a spell.";
     * marking the spell done then jumps straight to "Get to the city." With all three done, no
     * branch runs and the last description stays.
     */
    public static void nextQuestStep()
    {
        if (!QUEST_LINE_LEARN_SPELL_DONE)
            QUEST_LINE_CURRENT = QUEST_LINE_LEARN_SPELL_DESCRIPTION;
        else if (!QUEST_LINE_FIX_VASE_DONE)
            QUEST_LINE_CURRENT = QUEST_LINE_FIX_VASE_DESCRIPTION;
        else if (!QUEST_LINE_CITY_DONE)
            QUEST_LINE_CURRENT = QUEST_LINE_CITY_DESCRIPTION;
    }

}
