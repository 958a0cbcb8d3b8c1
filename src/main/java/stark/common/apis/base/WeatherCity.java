package stark.common.apis.base;

import androidx.annotation.Keep;

/**
 * One entry of the weather service's city list.
 */
@Keep
public class WeatherCity {
    public String province;
    public String city;
    public String district;
}
