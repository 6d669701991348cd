package app.launcher;

public final class ImageLoaderDefinition extends BaseFactory implements FactoryFunction {
    public static final ImageLoaderDefinition instance = new ImageLoaderDefinition();

    public ImageLoaderDefinition() { super(2); }

    // Resolves the dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        ComponentScope scope2 = (ComponentScope) scope;
        ComponentContext p1 = (ComponentContext) _p;
        // Despite the class name, this builds a LoggerService. It needs only a ClockService from
        // the scope.
        return new LoggerService(
                (ClockService) scope2.get(null, ClassKeys.of(ClockService.class), null));
    }
}
