/*
 * Immutable holder of the UserService and ActionInfo it is built with, served as a Pairing.
 */
package app.launcher;

/** Built by PairBindingFactory from the container. */
public final class PairBinding implements Pairing {
    public final UserService userService;
    public final ActionInfo actionInfo;

    public PairBinding(UserService userService, ActionInfo actionInfo) {
        this.userService = userService;
        this.actionInfo = actionInfo;
    }
}
