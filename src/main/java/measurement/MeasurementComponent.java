/*
 * Holds one final MeasurementHost reference, named handle.
 */
package measurement;

public final class MeasurementComponent {
    public final MeasurementHost handle;

    public MeasurementComponent(MeasurementHost handle) {
        this.handle = handle;
    }
}
