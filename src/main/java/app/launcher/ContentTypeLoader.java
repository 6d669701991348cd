package app.launcher;

import java.util.regex.Pattern;

public final class ContentTypeLoader extends FunctionBase implements SuspendableFunction {
    // Field
    public final Response response;

    // Constructor
    public ContentTypeLoader(Response response) {
        super(0);
        this.response = response;
    }

    // Parses the Content-Type header; null when it is absent or malformed
    @Override
    public final Object invoke() {
        // Lookup uses the exact header name; an absent header yields null.
        String contentType = this.response.headers.get("Content-Type");
        if (contentType == null) return null;

        Pattern pattern = HeaderParser.PATTERN;
        try {
            return HeaderParser.Parser.parseHeader(contentType);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
