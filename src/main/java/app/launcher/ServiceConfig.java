package app.launcher;

/** A part of a provided service. */
public interface ServiceConfig {
}
