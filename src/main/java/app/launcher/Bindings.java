/*
 * Registers a ScopedBinding's Koin definition in the Registry's module as a singleton, and returns
 * its factory wrapped in a Binding.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.SingleInstanceFactory;

/** Saves definitions in a module. */
public final class Bindings {
    private Bindings() {
    }

    /** Saves the definition under its key, served as one single instance. */
    public static <T> Binding create(ScopedBinding<T> binding, Registry registry) {
        BeanDefinition<T> definition = binding.definition;
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        // The key joins the primary type, the qualifier and the scope qualifier, so two
        // definitions equal in all three share one key. false is saveMapping's allowOverride
        // argument, so an existing mapping under that key is not replaced.
        registry.module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(),
                definition.getQualifier(), definition.getScopeQualifier()), factory, false);
        return new Binding(factory);
    }
}
