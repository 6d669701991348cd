/*
 * Collects image request settings in a mutable Builder and turns them into a Coil ImageRequest.
 * build copies only the fields that are set, so each unset field keeps Coil's own default. The
 * outer class holds nothing itself.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;
import coil.target.Target;
import coil.transform.Transformation;

/** The options of an image request, as the image engine's continuation keeps them. */
public class RequestOptions {
    /**
     * An image request being put together, field by field; build() hands the fields that are
     * set to Coil's ImageRequest.Builder.
     */
    public static final class Builder {
        public final Context context;
        /**
         * Anything Coil accepts as a source, such as a URL, file or resource.
         */
        public Object data;
        /**
         * The Coil Target that receives the result; when null, no target is set.
         */
        public Target target;
        /** Hears the request's start, cancel, error and success; callback is used when this is null. */
        public ImageRequest.Listener listener;
        public ImageRequest.Listener callback;
        public Drawable placeholder;
        /** The placeholder as a drawable resource, used when placeholder is null; 0 for none. */
        public int placeholderRes;
        /**
         * Boxed so that null can mean "leave Coil's default", as distinct from an explicit false.
         */
        public Boolean crossfade;
        /** Set after crossfade, so it replaces the transition that crossfade chooses. */
        public Transition.Factory transition;
        /**
         * Applied as the request's whole transformation list when set.
         */
        public Transformation transformation;
        /**
         * Only its string value reaches Coil, as the memory cache key.
         */
        public CacheKey.Key memoryKey;
        /** The memory cache key whose image shows as the placeholder while this one loads. */
        public String cacheKeyValue;
        /** The mask of the request's arguments left at their defaults; Coil's builder needs none. */
        public int flags;

        public Builder(Context context) {
            this.context = context;
        }

        public ImageRequest build() {
            // data is passed on every build, even when it is null; every other field is copied
            // only when set.
            ImageRequest.Builder builder = new ImageRequest.Builder(context).data(data);
            if (target != null) {
                builder.target(target);
            }
            // listener wins over callback, so at most one of them is ever registered.
            ImageRequest.Listener heard = listener != null ? listener : callback;
            if (heard != null) {
                builder.listener(heard);
            }
            // A Drawable placeholder wins over placeholderRes, so setting both uses the Drawable.
            if (placeholder != null) {
                builder.placeholder(placeholder);
            } else if (placeholderRes != 0) {
                builder.placeholder(placeholderRes);
            }
            // A null crossfade leaves Coil's setting alone, while false turns crossfade off.
            if (crossfade != null) {
                builder.crossfade(crossfade);
            }
            // Applied after crossfade so that this transition replaces the one crossfade chose;
            // create() is called on every build.
            if (transition != null) {
                builder.transition(transition.create());
            }
            if (transformation != null) {
                // The single transformation becomes the request's whole transformation list.
                builder.transformations(transformation);
            }
            if (memoryKey != null) {
                // Coil receives the key's plain string value, not the key object.
                builder.memoryCacheKey(memoryKey.value);
            }
            if (cacheKeyValue != null) {
                // Coil looks this key up in its memory cache and shows that image while the
                // request loads.
                builder.placeholderMemoryCacheKey(cacheKeyValue);
            }
            return builder.build();
        }
    }
}
