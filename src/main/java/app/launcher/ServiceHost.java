package app.launcher;

/** A service that hands each incoming message to its encoder. */
public interface ServiceHost {
    Encoder getEncoder();

    interface Encoder {
        void process(Bridge message);
    }
}
