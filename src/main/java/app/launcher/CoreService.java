package app.launcher;

/** A container key: the service a ValueHolder holds. */
public interface CoreService {
}
