/*
 * Abstract feed item whose id number comes from a static AtomicInteger shared by all subclasses,
 * so instances get 0, 1, 2 and so on in creation order, even across threads. It reports itself as
 * not enabled, and attach always throws UnsupportedOperationException.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdentifiedLayer extends FeedItem {
    public static final IdentifiedLayer.Companion Companion = new IdentifiedLayer.Companion();
    public static final AtomicInteger idCounter = new AtomicInteger();


    public IdentifiedLayer(Owner owner, String title, FeedItem.Config config) {
        super(owner, new ShortcutId(idCounter.getAndIncrement(), 8), title, "#", 0, SizeUnit.sharedHolder, 0, config);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void attach(Logger logger, View view, BaseBinder action, Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    public static final class Companion {

    }
}
