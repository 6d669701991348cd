package app.launcher;

/** The signed-in user's data. */
public final class UserRepository {
}
