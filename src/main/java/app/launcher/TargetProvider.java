/*
 * Interface for an object that holds a FeedItem target that can be read and replaced.
 */
package app.launcher;

public interface TargetProvider {
    FeedItem getTarget();

    void setTarget(FeedItem item);
}
