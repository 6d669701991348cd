/*
 * Builds a launcher shortcut item from a stored shortcut record and exposes its launch intents,
 * icon, flags and mode to the launcher. The constructor turns the record's newline-separated
 * intent URIs into an intent array and picks an icon resolver by mode. The icon is read as bytes
 * from the provider's icon store and decoded on demand. The item can also be turned back into a
 * snapshot of the same fields.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class AppShortcutItem extends Bridge implements ShortcutLike {
    public final long revision;
    public final int flags;
    public final int mode;
    public final String title;
    public final String key;
    public final String intentUris;
    public final Intent[] intents;
    public final Long timestamp;
    public final boolean enabled;
    public final boolean clickable;
    public final boolean selectable;
    public final boolean removable;

    public AppShortcutItem(ShortcutRecord compositeItem, Bridge.Config bridgeExtra, IconProvider iconProvider) {
        // Mode 3 uses the icon provider's default resolver; any other mode gets a label resolver
        // for the record's user.
        super(new ComponentKey(compositeItem.getPackageName(), bridgeExtra.userCache.getUserHandle(compositeItem.getRevision())), new ShortcutId(compositeItem.getId(), 2), compositeItem.isAvailable(), compositeItem.getUser(), 0, compositeItem.getMode() == 3 ? iconProvider.defaultResolver : new LabelResolver(compositeItem.getUser()), compositeItem.getPriority(), bridgeExtra);
        this.title = compositeItem.getTitle();
        // Setting bit 8 in the flags turns clicking off.
        this.clickable = !((compositeItem.getFlags() & 8) == 8);
        String uris = compositeItem.getIntentUris();
        this.intentUris = uris;
        Intent[] parsedIntents;
        if (compositeItem.getIntentUris().length() > 0) {
            // one intent URI per line; the first one starts a new task
            Iterator it = IStringsKt.split(uris, new String[]{"\n"}).iterator();
            Collection list = new ArrayList();
            int i = 0;
            while (it.hasNext()) {
                int nextIndex = i + 1;
                // The counter only goes negative after integer overflow, which is reported as an
                // index overflow.
                if (i >= 0) {
                    Intent intent;
                    try {
                        intent = Intent.parseUri((String) it.next(), 0);
                        // If the first URI fails to parse, no kept intent gets the new-task flag,
                        // because the flag depends on the line position and not on the list
                        // position. For example, "a\nb" with both valid gives two intents and only
                        // the first has the flag.
                        if (i == 0) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    } catch (final URISyntaxException unused) {
                        // Unparseable lines are skipped, so the array can be shorter than the
                        // number of lines.
                        intent = null;
                    }
                    if (intent != null) {
                        list.add(intent);
                    }
                    i = nextIndex;
                } else {
                    IndexGuard.throwIndexOverflow();
                    throw null;
                }
            }
            parsedIntents = (Intent[]) list.toArray(new Intent[0]);
        } else {
            // An empty URI string gives an empty intent array rather than one blank intent.
            parsedIntents = new Intent[0];
        }
        this.intents = parsedIntents;
        this.mode = compositeItem.getMode();
        this.flags = compositeItem.getFlags();
        this.timestamp = compositeItem.getTimestamp();
        this.enabled = true;
        this.removable = true;
        this.selectable = true;
        this.key = compositeItem.getKey();
        this.revision = compositeItem.getRevision();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int getMode() {
        return this.mode;
    }

    public final ShortcutSnapshot toSnapshot() {
        return new ShortcutSnapshot(this.shortcutId.id, this.componentKey.packageName, this.key, this.revision, this.title, this.intentUris, this.user, this.available, this.flags, this.mode, this.iconStore, this.timestamp);
    }

    public final boolean isSticky() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isRemovable() {
        return this.removable;
    }

    @Override
    public final void applyBounds(ClockSource viewUi, Rect offset, Bundle anchor) {
        // The bounds can only be applied for modes 0, 1 and 2.
        if (!this.isValidMode()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        viewUi.boundsApplier.applyBounds(this.componentKey, this.key, offset, anchor);
    }

    @Override
    public final boolean isPinnable() {
        return true;
    }

    @Override
    public Drawable getIcon(Context context) {
        // Sticky items read the main icon bytes and the rest read the fallback bytes; the context
        // is not used.
        return this.loadIcon(this.isSticky());
    }

    @Override
    public final void performAction(ActionHandler itemViewBase, View view, ShortcutOptions options, Bundle bundle) {
        itemViewBase.performAction(this, view, options, bundle);
    }

    @Override
    public final Long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean isValidMode() {
        final int mode = this.mode;
        boolean valid;
        // Modes 0, 1 and 2 are valid and any other value is not; for example, mode 3 returns
        // false.
        if (mode != 0) {
            valid = true;
            if (mode != 1) {
                if (mode == 2) {
                    return valid;
                }
                valid = false;
            }
        } else {
            valid = true;
        }
        return valid;
    }

    public final BitmapIconDrawable loadIcon(final boolean sticky) {
        IconStore store = this.iconProvider.getIconStore();
        int id = this.shortcutId.id;
        BitmapIconDrawable icon = null;
        byte[] iconBytes;
        try {
            if (sticky) {
                iconBytes = store.getIconBytes(id);
            } else {
                iconBytes = store.getFallbackIconBytes(id);
            }
        } catch (final SQLException ex) {
            ErrorReporter.report(ex);
            iconBytes = null;
        }
        if (iconBytes != null) {
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length, null);
            } catch (final IllegalArgumentException ex) {
                // undecodable icon data leaves the item without an icon
            }
            if (bitmap != null) {
                icon = new BitmapIconDrawable(bitmap);
            }
        }
        return icon;
    }

    public final boolean hasExtraFlag() {
        // Tests bit 0x200 alone; the other flag bits do not matter.
        return (this.flags & 0x200) == 512;
    }

    @Override
    public final boolean isSelectable() {
        return this.selectable;
    }

    @Override
    public final String toString() {
        // Only the shortcut id is printed; the other fields are masked.
        return "Sii(l=***, i=" + this.shortcutId + ", si=***)";
    }
}
