/*
 * Pairs an event name with an arbitrary payload object. The constants list the event names this
 * code defines. Both fields are public and mutable, so a receiver can rewrite a message after it
 * has been sent.
 */
package app.events;

public class EventMessage {
    public static final String EVENT_GUIDE_CLICK_SET_WALLPAPER = "GUIDE_CLICK_SET_WALLPAPER";
    public static final String EVENT_REFRESH_INDEX_DATA = "REFRESH_INDEX_DATA";
    public static final String EVENT_REQUEST_STORAGE_PERMISSION = "REQUEST_STORAGE_PERMISSION";
    public static final String EVENT_WITHDRAW_WINDOW_SHOW = "WITHDRAW_WINDOW_SHOW";
    public static final String EVENT_START_CALL_SERVICE = "START_CALL_SERVICE";
    public static final String EVENT_CHANGE_WALLPAPER_RES = "CHANGE_WALLPAPER_RES";

    public String name;
    public Object payload;

    /**
     * The payload is stored as given, with no check or copy, and may be null.
     */
    public EventMessage(String name, Object payload) {
        this.name = name;
        getSeed(0.4009476177202965, 0.6472011046769266);
        this.payload = payload;
    }
    public static String getKey(int id, double factor) {
        return "ldnkgd";
    }

    public static long getSeed(double first, double second) {
        return 2038920582773170370L;
    }



}
