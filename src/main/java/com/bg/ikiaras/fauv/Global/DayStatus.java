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
        // The shared calendar is set to the current time on each call, so the hour advances while
        // the app runs.
        calendar.setTimeInMillis(System.currentTimeMillis());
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
        // The current month, counted from 1 for January.
        calendar.setTimeInMillis(System.currentTimeMillis());
        int monthNumber = calendar.get(Calendar.MONTH) + 1;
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
