/*
 * Wraps a Koin Module. add puts a Binding's factory into the module's eager instances, and
 * isEnabled reports the module's createdAtStart flag.
 */
package app.launcher;

import org.koin.core.module.Module;

/** The Koin module that RegistryAction fills. */
public final class Registry {
    public final Module module;

    public Registry() {
        this(new Module());
    }

    public Registry(Module module) {
        this.module = module;
    }

    /** Whether the module's single instances are created when the container starts. */
    public boolean isEnabled() {
        return module.getCreatedAtStart();
    }

    public void add(Binding binding) {
        // Factories in the eager set are created by Koin when the container starts, not on first
        // request.
        module.getEagerInstances().add(binding.factory);
    }
}
