/*
 * Looks up an XML resource by name inside the context's own package, so a context for an icon pack
 * reads that pack's files.
 */
package app.launcher;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

/** Reads resources of the package a context belongs to, such as an icon pack's. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The package's XML resource with this name, or null when it has none. */
    public static XmlPullParser getXml(Context packageContext, String name) {
        int id = packageContext.getResources().getIdentifier(name, "xml", packageContext.getPackageName());
        // getIdentifier returns 0 when no XML resource has the name, which becomes null instead of
        // a Resources.NotFoundException from getXml.
        return id == 0 ? null : packageContext.getResources().getXml(id);
    }
}
