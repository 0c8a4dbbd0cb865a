/*
 * Declares a two-way mapping between a path type P and a data type D, where encode and decode are
 * meant to invert each other.
 */
package converter;

public interface BiConverter<P, D> {
    /**
     * Converts the given path to the corresponding data type (D class)
     * Reverse of decode() method
     * @param path to be converted
     * @return converted data type instance
     */
    D encode(P path);

    /**
     * Converts the given model back to the path type (P class)
     * Reverse of encode() method
     * @param model to be converted
     * @return converted path
     */
    P decode(D model);
}
