/*
 * canHandleAction checks an ActionInfo, and bind fills an item's model, animated or not.
 */
package app.launcher;

/** Shows an item's actions in an action view. */
public interface ActionPresenter {
    boolean canHandleAction(ActionInfo info);

    void bind(Bridge item, ActionModel model, boolean animate);
}
