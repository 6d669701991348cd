/*
 * Callback contract that reports an int position and is told of changes through onChanged.
 */
package app.launcher;

public interface IndexListener {
    int getPosition();

    void onChanged();
}
