package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class MapperType {
    /** Whether mappings wait to be applied; none are kept yet. */
    public boolean hasPendingMappings() {
        return false;
    }
}
