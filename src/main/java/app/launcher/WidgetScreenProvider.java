package app.launcher;

import dralalio.launcher.widget.WidgetManager;

/**
 * Factory that builds a new WidgetScreenController from dependencies held in the given scope.
 */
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
        // Arguments resolve left to right, so if one lookup throws, the later ones never run and
        // nothing is built.
        WidgetScreenController  instance = new WidgetScreenController(

            (WidgetScreenDelegate) single.get(null, TypeKeys.key(WidgetScreenDelegate.class), null),

            (UserService) single.get(null, TypeKeys.key(UserService.class), null),

            (ServiceHub.Registry) single.get(null, TypeKeys.key(ServiceHub.Registry.class), null),

            (ClockSource) single.get(null, TypeKeys.key(ClockSource.class), null),

            (WidgetManager) single.get(null, TypeKeys.key(WidgetManager.class), null),

            (Compressor) single.get(null, TypeKeys.key(Compressor.class), null)
        );


        return instance;
    }

    
}
