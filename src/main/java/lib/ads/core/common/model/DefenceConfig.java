/*
 * The anti-fraud settings that ApiClient.sendDefenceConfig serialises into the "ext" field of
 * DefenceBrushConfig. Nothing in the code sets or reads a member, so it serialises as {}.
 */
package lib.ads.core.common.model;

public class DefenceConfig {
}
