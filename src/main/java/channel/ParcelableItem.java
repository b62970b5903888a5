package channel;

/**
 * The platform call reply under the name the scanner uses.
 */
public interface ParcelableItem extends ResultHandler {
}
