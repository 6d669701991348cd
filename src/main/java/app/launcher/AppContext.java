package app.launcher;

/** What a row reads its texts from; any Context that declares it has it already. */
public interface AppContext {
    String getString(int resId);
}
