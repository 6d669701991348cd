/*
 * Records a request to show the onboarding; show sets both fields, and nothing here clears
 * showRequested.
 */
package app.launcher;

/** The onboarding; the home screen shows it when asked. */
public final class OnboardingController {
    public boolean showRequested;
    public boolean fromStart;

    public void show(boolean fromStart) {
        this.showRequested = true;
        this.fromStart = fromStart;
    }
}
