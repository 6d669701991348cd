/*
 * Pairs the ActionFactory that makes actions with the ProfileService holding the buttons, so setup
 * code reaches both through one object.
 */
package app.launcher;

/** What sets a home screen button to open a quick search: the actions and the buttons. */
public final class QuickSearchSetup {
    public final ActionFactory actionFactory;
    public final ProfileService buttonHost;

    public QuickSearchSetup(ActionFactory actionFactory, ProfileService buttonHost) {
        this.actionFactory = actionFactory;
        this.buttonHost = buttonHost;
    }
}
