package com.bg.ikiaras.fauv.Global;

import com.bg.ikiaras.fauv.Configuration.Conf;

import java.util.Calendar;

public class DayStatus {

    public static Calendar calendar = Calendar.getInstance();

    /**
     * Buckets the hour: 5 to 11 morning, 12 to 16 afternoon, 17 to 20 evening, everything else
     * night.
     */
    public static String getPartOfDate() {
        // The shared calendar is read as created once at class load, so the hour does not advance
        // while the app runs.
        int timeOfTheDay = calendar.get(Calendar.HOUR_OF_DAY);
        String partOfTheDay;
        if (timeOfTheDay >= 5 && timeOfTheDay < 12) {
            partOfTheDay = Conf.STATE_OF_DAY_MORNING;
        } else if (timeOfTheDay >= 12 && timeOfTheDay < 17) {
            partOfTheDay = Conf.STATE_OF_DAY_AFTERNOON;
        } else if (timeOfTheDay >= 17 && timeOfTheDay < 21) {
            partOfTheDay = Conf.STATE_OF_DAY_EVENING;
        } else {
            partOfTheDay = Conf.STATE_OF_DAY_NIGHT;
        }
        return partOfTheDay;
    }

    public static String getMonth() {
        String monthOfYear = "";
        // Calendar.MONTH is the field index constant, not the current month, so this switch always
        // sees the same value.
        int monthNumber = Calendar.MONTH;
        switch (monthNumber) {
            case 0:
                break;
            case 1:
                monthOfYear = Conf.JANUARY;
                break;
        }
        return monthOfYear;
    }
}
