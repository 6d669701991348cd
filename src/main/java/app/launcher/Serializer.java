/*
 * Both arguments are typed Object, and a failed write reaches the caller as IOException.
 */
package app.launcher;

import java.io.IOException;

/** Writes the fields of one kind of object to an Encoder (passed as its second argument). */
public interface Serializer {
    void serialize(Object value, Object encoder) throws IOException;
}
