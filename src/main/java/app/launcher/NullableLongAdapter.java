package app.launcher;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads a JSON number as a Long and maps a JSON null to a Java null instead of failing.
 */
public final class NullableLongAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        Long value;
        // A null token is consumed and yields null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            value = null;
        } else {
            value = reader.nextLong();
        }
        return value;
    }

    /** Writes the number, or a JSON null for null. */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writer.value((Number) value);
    }
}
