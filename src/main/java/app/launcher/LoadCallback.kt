package app.launcher

import coil.request.ImageRequest

/** Hears the load of a wallpaper tile's thumbnail; it keeps Coil's default (empty) handling. */
class LoadCallback(val holder: WallpaperCollectionAdapter.WallpaperViewHolder) : ImageRequest.Listener
