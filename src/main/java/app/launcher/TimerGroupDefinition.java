package app.launcher;

public final class TimerGroupDefinition extends BaseFactory implements FactoryFunction {
    public static final TimerGroupDefinition instance = new TimerGroupDefinition();

    public TimerGroupDefinition() { super(2); }

    // Resolves each dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        ComponentScope scope2 = (ComponentScope) scope;
        ComponentContext p1 = (ComponentContext) _p;
        // Lookups follow TimerGroup's constructor order. The explicit casts let the compiler
        // reject a lookup placed in the wrong slot.
        return new TimerGroup(
                (ApiClient) scope2.get(null, ClassKeys.of(ApiClient.class), null),
                (Logger) scope2.get(null, ClassKeys.of(Logger.class), null),
                (Sink) scope2.get(null, ClassKeys.of(Sink.class), null));
    }
}
