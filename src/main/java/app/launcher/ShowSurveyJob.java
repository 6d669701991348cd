package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Seam: shows the survey of the session; the survey part fills it in. */
public final class ShowSurveyJob extends FunctionBase<Object>
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SurveySession session;

    public ShowSurveyJob(SurveySession session, Continuation<?> continuation) {
        super(2);
        this.session = session;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
