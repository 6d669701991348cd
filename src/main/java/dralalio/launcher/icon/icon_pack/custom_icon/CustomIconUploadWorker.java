package dralalio.launcher.icon.icon_pack.custom_icon;

/** Seam: the worker that uploads the custom icons; the icon part writes its work. */
public final class CustomIconUploadWorker {
}
