package app.launcher;

/** A piece of background work to run once: the class of the worker that does it. */
public final class OneTimeWork {
    public final Class<?> workerClass;

    public OneTimeWork(Class<?> workerClass) {
        this.workerClass = workerClass;
    }

    public static final class Builder {
        private final Class<?> workerClass;

        public Builder(Class<?> workerClass) {
            this.workerClass = workerClass;
        }

        public OneTimeWork build() {
            return new OneTimeWork(workerClass);
        }
    }
}
