/*
 * Holds the WrapperService it is built with, as the WrapperHolder that the container hands out.
 */
package app.launcher;

/** Built by WrapperBinding from the container. */
public final class BackupType implements WrapperHolder {
    public final WrapperService wrapperService;

    public BackupType(WrapperService wrapperService) {
        this.wrapperService = wrapperService;
    }
}
