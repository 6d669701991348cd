package app.launcher;

/** What the container serves under this key; AccountService is its product. */
public interface UserService {
}
