/*
 * Feeds CategoryLoader an icon-pack context built on the test application. Its Resources resolve
 * only PACK's xml resource named drawable, parsed from the given string through Robolectric's
 * XmlResourceParserImpl. The loader is invoked as a suspend lambda inside runBlocking. Its result
 * is compared with the category titles expected: non-empty title attributes in document order,
 * with duplicates kept. With null xml, getIdentifier returns 0 and the loader yields an empty
 * list.
 */
package app.launcher

import android.content.ContextWrapper
import android.content.res.Resources
import android.content.res.XmlResourceParser
import java.io.StringReader
import java.nio.file.Paths
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.XmlResourceParserImpl
import org.xml.sax.InputSource

@RunWith(RobolectricTestRunner::class)
class CategoryLoaderTest {
    private val app = RuntimeEnvironment.getApplication()

    /** An icon pack's package, whose resources hold res/xml/drawable.xml when xml is given. */
    private fun iconPack(xml: String?) = object : ContextWrapper(app) {
        private val base = app.resources

        @Suppress("DEPRECATION")
        private val packResources = object : Resources(base.assets, base.displayMetrics, base.configuration) {
            // Only the drawable xml of PACK gets an id, 1; every other lookup returns 0, which
            // Resources uses for "not found".
            override fun getIdentifier(name: String, defType: String, defPackage: String) =
                    if (xml != null && name == "drawable" && defType == "xml" && defPackage == PACK) 1 else 0

            // Every id gets a fresh namespace-aware parser over the same string.
            override fun getXml(id: Int): XmlResourceParser {
                val document = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
                        .newDocumentBuilder().parse(InputSource(StringReader(xml)))
                return XmlResourceParserImpl(document, Paths.get("drawable.xml"), PACK, PACK, null)
            }
        }

        override fun getPackageName() = PACK
        override fun getResources() = packResources
    }

    @Suppress("UNCHECKED_CAST")
    private fun categories(xml: String?): Any? = runBlocking {
        (CategoryLoader(iconPack(xml), null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }

    @Test
    fun theIconPacksCategoryTitlesAreReadInOrder() {
        val xml = """<resources>
            <category title="Social" /><item component="a" drawable="b" />
            <category title="" /><category title="Tools" /><category /><category title="Social" />
            </resources>"""
        // The empty title and the category with no title are skipped, the item element is ignored,
        // and the repeated Social stays.
        assertEquals(listOf("Social", "Tools", "Social"), categories(xml))
    }

    @Test
    fun aPackWithoutTheXmlHasNoCategories() {
        assertEquals(emptyList<String>(), categories(null))
    }

    private companion object {
        const val PACK = "com.example.iconpack"
    }
}
