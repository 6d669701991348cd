package app.launcher;

/** A message that carries extension fields; none of the app's messages does. */
public interface ExtensionMessage extends MessageBase {
}
