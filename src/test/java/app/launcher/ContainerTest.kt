/*
 * Checks that every binding RegistryAction adds to a Registry resolves from the global Koin
 * container to an instance of its own type. The module is built so that it lists its eager
 * instances. Each definition can then be read back, counted by primary type and checked to be a
 * singleton. Failures are gathered rather than thrown, each naming the type and the last exception
 * in its cause chain, so one run reports every broken binding.
 */
package app.launcher

import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContainerTest {
    class Screen : Owner() {
        override fun rootViewGroup() = window.decorView as ViewGroup
    }

    @Test
    fun everyRegisteredKeyResolvesThroughItsFactory() {
        // Some products take the dialogs of the screen the user sees.
        Robolectric.buildActivity(Screen::class.java).setup()
        // An enabled registry also lists each binding it is given.
        val registry = Registry(Module(true))
        RegistryAction.INSTANCE.invoke(registry)
        val definitions = registry.module.eagerInstances.map { it.beanDefinition }
        assertEquals(130, definitions.map { it.primaryType }.toSet().size)
        val koin = GlobalContext.get()
        val failures = definitions.mapNotNull { definition ->
            assertEquals(Kind.Singleton, definition.kind)
            val key = definition.primaryType
            runCatching { koin.get<Any>(key) }.fold(
                { if (key.isInstance(it)) null else "$key gave ${it.javaClass}" },
                { "$key: ${generateSequence(it) { e -> e.cause }.last()}" })
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
