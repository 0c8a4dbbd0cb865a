/*
 * Static holder for one AnalyticsApi and one CallbackRegistry, both created once when the class is
 * first loaded.
 */
package ad.bridge;

public class ServiceLocator {

    private static AnalyticsApi apiInstance = new PopWindowHandler();
    private static CallbackRegistry callbackRegistry;

    public static AnalyticsApi getApiInstance() {
        return apiInstance;
    }

    public static CallbackRegistry getCallbackRegistry() {
        return callbackRegistry;
    }

    public static void initialize() {
    }

    static {
        initialize();
        callbackRegistry = new AppUpdateChecker();
    }

}
