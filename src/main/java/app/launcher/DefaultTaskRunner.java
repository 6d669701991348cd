package app.launcher;

public final class DefaultTaskRunner extends BaseDispatcher implements TaskRunner {
    public DefaultTaskRunner() {
        super(SchedulerProvider.ioDispatcher());
    }

    /**
     * The int argument is ignored. This overload uses a different dispatcher from the no-arg one.
     */
    public DefaultTaskRunner(int i) {
        super(DispatcherFactory.create());
    }
}
