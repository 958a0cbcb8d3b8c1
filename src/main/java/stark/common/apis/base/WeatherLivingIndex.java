package stark.common.apis.base;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A city's living indexes (clothing, sport, ...), as the weather service sends them.
 */
@Keep
public class WeatherLivingIndex {
    public List<Index> indexes;

    @Keep
    public static class Index {
        public String name;
        public String level;
        public String advice;
    }
}
