/*
 * Holds a wallpaper collection as an updated long and a list of WallpaperInfo entries, with a
 * kotlinx.serialization serializer to read and write it. Decoding collects elements by index into
 * locals and records each one seen as a bit. The constructor then checks those bits, so a manifest
 * missing either field is never built. The descriptor's element order defines the indices that
 * childSerializers, deserialize and serialize all rely on.
 */
package dralalio.launcher.theming.wallpapers;

import app.launcher.ArrayReader;
import app.launcher.ChooserConfig;
import common.ClassSerializer;
import common.DescriptorBuilder;
import app.launcher.ElementEncoder;
import kotlin.jvm.internal.Intrinsics;
import app.launcher.IndexGuard;
import common.ListSerializer;
import common.LongSerializer;
import common.SerializableMarker;
import app.launcher.Strings;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@SerializableMarker
public final class WallpaperCollectionManifest {
    public static final Companion Companion = new Companion();

    public final long updated;
    public final List<WallpaperInfo> wallpapers;

    /**
     * Bit 0 marks updated and bit 1 marks wallpapers. Both are required, so elementBits & 3 must
     * equal 3. For example, elementBits = 1 (only updated read) fails.
     */
    public WallpaperCollectionManifest(int elementBits, long updated, List wallpapers) {
        // IndexGuard.throwMissingField receives the bits and the required mask. The trailing throw
        // null means the else branch is the only path that completes normally, since throwing null
        // raises NullPointerException.
        if (3 != (elementBits & 3)) {
            IndexGuard.throwMissingField(elementBits, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.updated = updated;
            this.wallpapers = wallpapers;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WallpaperCollectionManifest)) {
            return false;
        }

        WallpaperCollectionManifest collection = (WallpaperCollectionManifest) other;
        // Compares updated first, then the lists with a null-tolerant check; these are the same
        // fields hashCode mixes.
        if (updated != collection.updated) {
            return false;
        } else if (!Intrinsics.areEqual(wallpapers, collection.wallpapers)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the long's high and low halves with XOR as Long.hashCode does, multiplies by 31
        // and adds the list hash; for updated = 1 the first term is 31.
        return wallpapers.hashCode() + ((((int) (updated ^ (updated >>> 32))) * 31));
    }

    @Override
    public final String toString() {
        return Strings.builder("WallpaperCollectionManifest(updated=")
                .append(updated).append(", wallpapers=").append(wallpapers).append(')')
                .toString();
    }

    public static final class Companion {
        public final KSerializer<WallpaperCollectionManifest> serializer() {
            return WallpaperCollectionManifest.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements ClassSerializer<WallpaperCollectionManifest> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            // The element names and their order here fix indices 0 and 1, so reordering the
            // addElement calls would shift which switch case in deserialize reads each field.
            DescriptorBuilder descriptorBuilder = new DescriptorBuilder(
                    "dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest",
                    serializer, 2
            );
            descriptorBuilder.addElement("updated", false);
            descriptorBuilder.addElement("wallpapers", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries line up with element indices: a long for updated and a list of WallpaperInfo
            // for wallpapers.
            return new KSerializer[]{
                    LongSerializer.INSTANCE, new ListSerializer(WallpaperInfo.$serializer.INSTANCE, 0)
            };
        }

        @Override
        public WallpaperCollectionManifest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Its result is not used; the loop below handles elements in any order.
            compositeDecoder.decodeSequentially();

            int elementIndex;
            long updated = 0;
            List wallpapers = null;
            int elementBits = 0;

            boolean shouldUpdate = true;
            while (shouldUpdate) {
                // Reads element indices until -1, which CompositeDecoder returns when the
                // structure ends; a repeated element overwrites its local and sets the same bit
                // again.
                elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case 0 -> {
                        updated = compositeDecoder.decodeLongElement(descriptor, 0);
                        elementBits |= 1;
                    }
                    case 1 -> {
                        // Passes the previously decoded list as the old value, so a second
                        // wallpapers element is decoded with the first one available.
                        wallpapers = (List) compositeDecoder.decodeSerializableElement(
                                descriptor, 1, new ListSerializer(WallpaperInfo.$serializer.INSTANCE, 0), wallpapers
                        );
                        elementBits |= 2;
                    }
                    case -1 -> {
                        shouldUpdate = false;
                    }
                    default -> throw new UnknownFieldException(elementIndex);
                }
            }

            compositeDecoder.endStructure(descriptor);
            // Fields not yet set are still 0 and null here; for input holding only wallpapers,
            // elementBits is 2 and the constructor rejects it.
            return new WallpaperCollectionManifest(elementBits, updated, wallpapers);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WallpaperCollectionManifest wallpaper) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Writes both elements in descriptor order with none skipped, so the output always
            // carries both fields the constructor requires.
            compositeEncoder.encodeLongElement(descriptor, 0, wallpaper.updated);
            compositeEncoder.encodeSerializableElement(
                    descriptor, 1, new ListSerializer(WallpaperInfo.$serializer.INSTANCE, 0),
                    wallpaper.wallpapers
            );
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return ChooserConfig.NO_SERIALIZERS;
        }
    }
}
