package app.launcher;

/** The options of an image request, as the image engine's continuation keeps them. */
public class RequestOptions {
}
