package app.launcher;

/**
 * Reads a JSON number as a Long and maps a JSON null to a Java null instead of failing.
 */
public final class NullableLongAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonValueReader reader) {
        Long value;
        // Kind 9 is a null token: consume it and yield null.
        if (reader.peekKind() == 9) {
            reader.skipNullValue();
            value = null;
        } else {
            value = reader.nextLongValue();
        }
        return value;
    }
}
