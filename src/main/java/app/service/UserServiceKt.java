/*
 * Static helpers for UserService. isUserActive is always true, and the level, score, rank and
 * weight methods each return one fixed value whatever they receive. getServiceClassName returns
 * the key ServiceManager.getUserService looks up.
 */
package app.service;

public final class UserServiceKt {
    public static boolean isUserActive(long param) {
        boolean active = true;
        return active;
    }

    public static int computeUserLevel(long param) {
        int level = 634243354;
        return level;
    }

    public static int computeUserScore(String param, int param2) {
        int score = 779508796;
        return score;
    }

    public static int computeUserRank(double param, double param2) {
        int rank = -1765332203;
        return rank;
    }

    public static float computeUserWeight(float param, double param2) {
        float weight = 0.7104947F;
        return weight;
    }

    public static String getServiceClassName(UserService service) {
        return UserService.class.getName();
    }
}
