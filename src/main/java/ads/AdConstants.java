/*
 * Ad type codes 1 to 5 as compile-time int constants.
 */
package ads;

public interface AdConstants {

    interface AdTypes {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_5 = 5;
    }
}
