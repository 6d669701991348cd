/*
 * Carries one ResultOptions.Option, fixed when the holder is built, for the code that reads it.
 */
package app.launcher;

/** Built by ResultHolderBinding from the container. */
public final class ResultHolder {
    public final ResultOptions.Option option;

    public ResultHolder(ResultOptions.Option option) {
        this.option = option;
    }
}
