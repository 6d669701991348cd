/*
 * Declares a single method, paintFactory, which gives its caller a PaintFactory.
 */
package app.launcher

/** The app's type settings, as the coin flip reads them (a container key). */
interface NetworkType {
    fun paintFactory(): PaintFactory
}
