package app.launcher;

/** The dialog as the actions of its buttons and listeners see it. */
public interface DialogScope {
}
