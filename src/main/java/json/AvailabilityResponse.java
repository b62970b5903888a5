package json;

/**
 * Reply to an availability check.
 */
public final class AvailabilityResponse extends JsonModel {
}
