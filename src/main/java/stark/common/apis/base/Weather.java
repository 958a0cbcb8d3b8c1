/*
 * Holds a city's weather as plain public fields: one Realtime snapshot and a list of Future days,
 * with every reading kept as a string rather than a number.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A city's weather: the weather now and the coming days.
 */
@Keep
public class Weather {
    public Realtime realtime;
    public List<Future> future;

    @Keep
    public static class Realtime {
        public String temperature;
        public String humidity;
        public String info;
        public String direct;
        public String power;
    }

    @Keep
    public static class Future {
        public String date;
        /** e.g. "3/12℃" */
        public String temperature;
        public String weather;
        public String direct;
    }
}
