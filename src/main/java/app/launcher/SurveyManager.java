/*
 * createSession returns a new SurveySession on every call, bound to the scope it is given.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** Starts the survey's sessions. */
public final class SurveyManager {
    public SurveySession createSession(CoroutineScope scope) {
        return new SurveySession(scope);
    }
}
