/*
 * Hands out one WeatherApi, created on first use; synchronized, so concurrent first calls cannot
 * create two.
 */
package stark.common.apis;

/**
 * The SDK's shared API objects.
 */
public class ApiManager {

    private static WeatherApi weatherApi;

    public static synchronized WeatherApi weatherApi() {
        if (weatherApi == null) {
            weatherApi = new WeatherApi();
        }
        return weatherApi;
    }
}
