/*
 * Returns a new, stateless VolumeCalculator on every call.
 */
package volume;

public class VolumeCalculatorFactory {

    public VolumeCalculator create() {
        return new VolumeCalculator();
    }
}
