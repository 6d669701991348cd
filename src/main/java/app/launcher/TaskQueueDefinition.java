package app.launcher;

public final class TaskQueueDefinition extends BaseFactory implements FactoryFunction {
    public static final TaskQueueDefinition instance = new TaskQueueDefinition();

    public TaskQueueDefinition() { super(2); }

    // Resolves each dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        ComponentScope scope2 = (ComponentScope) scope;
        ComponentContext p1 = (ComponentContext) _p;
        // Each result is cast to its key's type, so a binding under one of these keys must be of
        // that type.
        return new TaskQueue(
                (MetricsService) scope2.get(null, ClassKeys.of(MetricsService.class), null),
                (CacheType) scope2.get(null, ClassKeys.of(CacheType.class), null),
                (ClickHandler) scope2.get(null, ClassKeys.of(ClickHandler.class), null));
    }
}
