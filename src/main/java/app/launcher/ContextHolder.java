/*
 * Holds the injected Context in a final field and serves it as the CoreService product.
 */
package app.launcher;

import android.content.Context;

/** Built by the definition ContextHolderDefinition from the container. */
public final class ContextHolder implements CoreService {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
