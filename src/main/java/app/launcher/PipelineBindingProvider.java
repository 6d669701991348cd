/*
 * Constructs a Pipeline from five dependencies fetched from the given scope by type key. It works
 * as a two-argument function taking a Scope and a ParametersHolder, and each call returns a new
 * Pipeline.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class PipelineBindingProvider extends FunctionBase implements Function2  {

    
    public final static PipelineBindingProvider INSTANCE = new PipelineBindingProvider();

    public PipelineBindingProvider() {
        // arity of invoke: scope and parameters
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parameters;
        // Each cast must match what its lookup returns; a mismatch throws ClassCastException and
        // stops construction.
        Pipeline  instance = new Pipeline(

            (ServiceHub.Registry) single.get(null, TypeKeys.keyOf(ServiceHub.Registry.class), null),

            (ClockSource2) single.get(null, TypeKeys.keyOf(ClockSource2.class), null),

            (PipelineSource) single.get(null, TypeKeys.keyOf(PipelineSource.class), null),

            (ClockSource) single.get(null, TypeKeys.keyOf(ClockSource.class), null),

            (Compressor) single.get(null, TypeKeys.keyOf(Compressor.class), null)
        );


        return instance;
    }

    
}
