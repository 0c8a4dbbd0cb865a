/*
 * One page visit that ActivityTracker records: the page (and action) name, its start time, how
 * long it lasted (-1 while open), the page before it and whether it was a cold start (1) or not.
 */
package app.event;

public class EventRecord implements Cloneable {
    public String eventName;
    public long startTime;
    public long duration;
    public String referrer;
    public int isColdStart;

    public void setTimestamp(long timestamp) {
        this.startTime = timestamp;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
