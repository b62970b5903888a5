/*
 * Adds getLogger over MeasurementHost, which returns the same log passed to the constructor.
 */
package measurement;

import android.content.Context;

/**
 * The measurement host under the name the scanner uses, with its log as the logger.
 */
public final class MeasurementService extends MeasurementHost {
    public MeasurementService(Context context, MeasurementLog log) {
        super(context, log);
    }

    public MeasurementLog getLogger() {
        return log;
    }
}
