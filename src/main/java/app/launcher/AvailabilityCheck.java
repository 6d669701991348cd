package app.launcher;

/** Says whether a feature can be used now. */
public interface AvailabilityCheck extends Availability {
}
