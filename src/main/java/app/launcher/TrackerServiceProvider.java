/*
 * Creates a TrackerService from four dependencies, including an Android Context, each looked up in
 * the given scope by type key. It works as a two-argument function of a Scope and a
 * ParametersHolder and builds a new service on each call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;

public final class TrackerServiceProvider extends FunctionBase implements Function2  {

    
    public final static TrackerServiceProvider INSTANCE = new TrackerServiceProvider();

    public TrackerServiceProvider() {
        // arity of invoke: scope and parameters
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // A first argument that is not a Scope fails this cast with ClassCastException.
        Scope single = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parameters;
        TrackerService  instance = new TrackerService(

            (TrackerStore) single.get(null, TypeKeys.keyOf(TrackerStore.class), null),

            (DeviceInfo) single.get(null, TypeKeys.keyOf(DeviceInfo.class), null),

            (Context) single.get(null, TypeKeys.keyOf(Context.class), null),

            (ErrorReporter) single.get(null, TypeKeys.keyOf(ErrorReporter.class), null)
        );


        return instance;
    }

    
}
