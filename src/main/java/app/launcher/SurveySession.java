/*
 * Carries only the CoroutineScope it was made with, set once in the constructor.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** One showing of the survey, with the scope its work runs in. */
public final class SurveySession {
    public final CoroutineScope scope;

    public SurveySession(CoroutineScope scope) {
        this.scope = scope;
    }
}
