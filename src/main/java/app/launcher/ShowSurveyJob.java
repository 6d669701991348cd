/*
 * When invoked as a coroutine body, it gets a UsageSummarizer from the Koin container. It then
 * returns whatever PhoneOveruseSurvey.createPhoneOveruseSurvey gives back for the caller's
 * continuation, without changing it.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

/**
 * Runs the phone-overuse survey in the session's scope, over the usage the app measures; it shows
 * in the app's dialog over the screen in front.
 */
public final class ShowSurveyJob extends FunctionBase<Object>
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SurveySession session;

    public ShowSurveyJob(SurveySession session, Continuation<?> continuation) {
        super(2);
        this.session = session;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // SelectionCallbacks comes from the same Koin container and is the summarizer's only
        // definition parameter.
        UsageSummarizer summarizer = KoinJavaComponent.get(UsageSummarizer.class, null,
                () -> ParametersHolderKt.parametersOf((SelectionCallbacks) KoinJavaComponent.get(SelectionCallbacks.class)));
        return new PhoneOveruseSurvey(summarizer).createPhoneOveruseSurvey(continuation);
    }
}
