/*
 * Generic reply wrapper holding a status code, a message, a payload of type T and wallet data in
 * ext.
 */
package app.reward.model;

public class ApiResponse<T> {
    public int status;
    public String msg ;
    public T model ;
    public UserWallet ext ;

    public static float calcResponseScore(double ratio, String label, float weight, float bonus) {
        return 0.79037285F;
    }
}
