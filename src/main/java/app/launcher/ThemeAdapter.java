/*
 * Holds the request interceptor, formatter and resolver it is built with, in final fields that
 * only the constructor sets.
 */
package app.launcher;

/** Built by TripleProvider from the container. */
public final class ThemeAdapter {
    public final RequestInterceptor requestInterceptor;
    public final Formatter formatter;
    public final Resolver resolver;

    public ThemeAdapter(RequestInterceptor requestInterceptor, Formatter formatter, Resolver resolver) {
        this.requestInterceptor = requestInterceptor;
        this.formatter = formatter;
        this.resolver = resolver;
    }
}
