/*
 * Builds a WidgetScreenController from six dependencies looked up in the given scope by type key,
 * one of them the widget package's WidgetManager. It works as a two-argument function of a Scope
 * and a ParametersHolder and returns a new controller on each call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import dralalio.launcher.widget.WidgetManager;

public final class WidgetScreenProvider extends FunctionBase implements Function2  {

    
    public final static WidgetScreenProvider INSTANCE = new WidgetScreenProvider();

    public WidgetScreenProvider() {
        // arity of invoke: scope and parameters
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parameters;
        // ServiceHub.Registry, ClockSource and Compressor use the same type keys as
        // PipelineBindingProvider, so in a shared scope both builders get whatever the scope binds
        // to those keys.
        WidgetScreenController  instance = new WidgetScreenController(

            (WidgetScreenDelegate) single.get(null, TypeKeys.keyOf(WidgetScreenDelegate.class), null),

            (UserService) single.get(null, TypeKeys.keyOf(UserService.class), null),

            (ServiceHub.Registry) single.get(null, TypeKeys.keyOf(ServiceHub.Registry.class), null),

            (ClockSource) single.get(null, TypeKeys.keyOf(ClockSource.class), null),

            (WidgetManager) single.get(null, TypeKeys.keyOf(WidgetManager.class), null),

            (Compressor) single.get(null, TypeKeys.keyOf(Compressor.class), null)
        );


        return instance;
    }

    
}
