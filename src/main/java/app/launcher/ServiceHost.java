/*
 * An icon source that also exposes an Encoder, whose process method receives each incoming Bridge
 * message.
 */
package app.launcher;

/** A service that hands each incoming message to its encoder, and the icon source of its items. */
public interface ServiceHost extends IconSource {
    Encoder getEncoder();

    interface Encoder {
        void process(Bridge message);
    }
}
