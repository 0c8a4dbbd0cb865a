/*
 * Serializable holder for the bounce ad delay, set as a container tag.
 */
package app.reward.pop;

import java.io.Serializable;

public class BounceAdParams implements Serializable {
    public int delay;
}
