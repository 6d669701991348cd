package app.launcher;

/** A view holder's handle on the image loader; the tiles load through Coil.imageLoader. */
public final class ImageLoaderHandle {
}
