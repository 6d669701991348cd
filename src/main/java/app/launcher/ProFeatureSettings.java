/*
 * Keeps the RepositoryType given to the constructor in one public final field that is set once and
 * never changed.
 */
package app.launcher;

/** A pro feature that the user came upon: the purchase it is offered under. */
public final class ProFeatureSettings {
    public final RepositoryType featureFlag;

    public ProFeatureSettings(RepositoryType featureFlag) {
        this.featureFlag = featureFlag;
    }
}
