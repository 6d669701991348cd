/*
 * Holds one shared registry whose availabilityCheck entry is a mutable slot. resolve returns
 * whatever was last stored in value, and null before anything is stored.
 */
package app.launcher;

/** Where the app's services are registered and looked up. */
public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    /** The feature-availability check, once one is registered. */
    public final Entry availabilityCheck = new Entry();

    /** One registered service. */
    public static final class Entry {
        public Object value;

        public Object resolve() {
            return value;
        }
    }
}
