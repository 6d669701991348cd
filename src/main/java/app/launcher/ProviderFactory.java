package app.launcher;

/** A provider whose value is made on demand. */
public interface ProviderFactory extends ValueProvider {
}
