/*
 * A singleton factory that builds objects by reflection.
 */
package sdk;

/**
 * Creates the SDK's model objects.
 */
public final class SdkComponents {
    private static final SdkComponents OBJECT_FACTORY = new SdkComponents();

    public static SdkComponents getObjectFactory() {
        return OBJECT_FACTORY;
    }

    /** A new instance of the class, through its no-argument constructor. */
    public <T> T create(Class<T> type) {
        try {
            // A missing constructor, an inaccessible one or an exception inside the constructor
            // all surface as IllegalArgumentException, with the reflective exception as its cause.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + type, e);
        }
    }
}
