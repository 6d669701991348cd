package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Seam: builds the web search's setup dialog; the search part fills it in. */
public final class WebSearchCallback extends FunctionBase<Unit> implements Function1<MessageHost, Unit> {
    public final WebSearchSetup setup;

    public WebSearchCallback(WebSearchSetup setup) {
        super(1);
        this.setup = setup;
    }

    @Override
    public Unit invoke(MessageHost host) {
        return Unit.INSTANCE;
    }
}
