/*
 * A deferred Function0 that reads the Content-Type header of an OkHttp Response and parses it into
 * a MediaType.
 */
package app.launcher;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;
import okhttp3.Response;

public final class ContentTypeLoader extends FunctionBase implements Function0 {
    // Field
    public final Response response;

    // Constructor
    public ContentTypeLoader(Response response) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.response = response;
    }

    // Parses the Content-Type header; null when it is absent or malformed
    @Override
    public final Object invoke() {
        String contentType = this.response.headers().get("Content-Type");
        if (contentType == null) return null;

        try {
            return MediaType.get(contentType);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
