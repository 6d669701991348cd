/*
 * Implements a two-argument function that builds a SyncTask, pulling each of its seven constructor
 * dependencies out of the given scope by type key. A new SyncTask is made on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class FeedProvider extends FunctionBase implements Function2 {
    /**
     * One shared instance is enough, because invoke reads and writes no fields.
     */
    public static final FeedProvider instance = new FeedProvider();

    public FeedProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object args) {
        Scope componentScope = (Scope) scope;
        ParametersHolder extraArgs = (ParametersHolder) args;
        // Every lookup finishes before SyncTask is constructed, so if any get call or cast throws,
        // no SyncTask is made.
        return new SyncTask((AnalyticsTracker) componentScope.get(null, TypeKeys.keyOf(AnalyticsTracker.class), null),
                (Encoder2) componentScope.get(null, TypeKeys.keyOf(Encoder2.class), null),
                (Decoder2) componentScope.get(null, TypeKeys.keyOf(Decoder2.class), null),
                (ClockSource2) componentScope.get(null, TypeKeys.keyOf(ClockSource2.class), null),
                (ApiClient) componentScope.get(null, TypeKeys.keyOf(ApiClient.class), null),
                (Compressor) componentScope.get(null, TypeKeys.keyOf(Compressor.class), null),
                (Transformer) componentScope.get(null, TypeKeys.keyOf(Transformer.class), null));
    }
}
