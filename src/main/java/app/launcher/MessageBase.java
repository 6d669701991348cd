package app.launcher;

import com.google.protobuf.MessageLite;

/** A protobuf-lite message, as the tree's text printer takes it. */
public interface MessageBase extends MessageLite {
}
