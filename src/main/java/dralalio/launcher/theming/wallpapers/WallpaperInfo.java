/*
 * Describes one wallpaper by three strings, name, path and thumb, and gives it value equality,
 * ordering by name and a kotlinx.serialization serializer. Deserializing reads string elements by
 * index, sets one bit per element seen and hands the bits to the constructor, which refuses any
 * record lacking one of the three. Serializing writes all three in descriptor order, so a written
 * entry reads back complete.
 */
package dralalio.launcher.theming.wallpapers;

import app.launcher.ArrayReader;
import app.launcher.ChooserConfig;
import common.ClassSerializer;
import common.DescriptorBuilder;
import app.launcher.ElementEncoder;
import kotlin.jvm.internal.Intrinsics;
import common.HashCombiner;
import app.launcher.IndexGuard;
import app.launcher.PreferenceWriter;
import common.SerializableMarker;
import kotlinx.serialization.internal.StringSerializer;
import app.launcher.Strings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@SerializableMarker
public final class WallpaperInfo implements Comparable {
    public static final Companion Companion = new Companion();

    public final String name;
    public final String path;
    public final String thumb;

    public WallpaperInfo(int elementBits, String name, String path, String thumb) {
        // Mask 7 covers bits 0 to 2 for name, path and thumb. With elementBits = 5 (name and thumb
        // read, path missing), 5 & 7 = 5, so throwMissingField is called and the trailing throw
        // null stops construction.
        if (7 != (elementBits & 7)) {
            IndexGuard.throwMissingField(elementBits, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.name = name;
            this.path = path;
            this.thumb = thumb;
        }
    }

    @Override
    public final int compareTo(Object other) {
        // The cast throws ClassCastException for any other type. Only name is compared, so entries
        // with equal names but a different path or thumb compare as 0 while equals returns false.
        WallpaperInfo wallpaper = (WallpaperInfo) other;
        return name.compareTo(wallpaper.name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WallpaperInfo)) {
            return false;
        }

        WallpaperInfo wallpaper = (WallpaperInfo) other;
        // Checks all three fields with a null-tolerant comparison; these are the fields hashCode
        // mixes.
        if (!Intrinsics.areEqual(name, wallpaper.name)) {
            return false;
        } else if (!Intrinsics.areEqual(path, wallpaper.path)) {
            return false;
        } else if (!Intrinsics.areEqual(thumb, wallpaper.thumb)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines name's hash times 31 with path through HashCombiner, then adds thumb's hash; a
        // null name or thumb here raises NullPointerException, unlike in equals.
        return thumb.hashCode() + HashCombiner.combineHash(
                path, name.hashCode() * 31, 31
        );
    }

    @Override
    public final String toString() {
        return PreferenceWriter.appendClosing(
                Strings.builder("WallpaperInfo(name=").append(name).append(", path=")
                        .append(path).append(", thumb="), thumb, ')'
        );
    }

    public static final class Companion {
        /**
         * Returns the single serializer instance built in the static block.
         */
        public final KSerializer<WallpaperInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements ClassSerializer<WallpaperInfo> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            // The element order fixes indices 0, 1 and 2, which both the switch in deserialize and
            // the writes in serialize assume.
            DescriptorBuilder descriptorBuilder = new DescriptorBuilder(
                    "dralalio.launcher.theming.wallpapers.WallpaperInfo", serializer, 3
            );
            descriptorBuilder.addElement("name", false);
            descriptorBuilder.addElement("path", false);
            descriptorBuilder.addElement("thumb", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Uses one shared string serializer for each element, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public WallpaperInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Its result is not used; the loop accepts elements in any order.
            compositeDecoder.decodeSequentially();

            int elementIndex;
            String name = null;
            String path = null;
            String thumb = null;
            int elementBits = 0;

            boolean shouldUpdate = true;
            while (shouldUpdate) {
                // Loops until -1 marks the end of the structure. An index beyond 2 throws
                // UnknownFieldException, and a repeated element overwrites its local.
                elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case 0 -> {
                        name = compositeDecoder.decodeStringElement(descriptor, 0);
                        elementBits |= 1;
                    }
                    case 1 -> {
                        path = compositeDecoder.decodeStringElement(descriptor, 1);
                        elementBits |= 2;
                    }
                    case 2 -> {
                        thumb = compositeDecoder.decodeStringElement(descriptor, 2);
                        elementBits |= 4;
                    }
                    case -1 -> {
                        shouldUpdate = false;
                    }
                    default -> throw new UnknownFieldException(elementIndex);
                }
            }

            compositeDecoder.endStructure(descriptor);
            // Missing strings are still null here, but the constructor's mask check rejects the
            // record before they are stored.
            return new WallpaperInfo(elementBits, name, path, thumb);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WallpaperInfo wallpaper) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Writes name, path and thumb unconditionally, matching indices 0 to 2.
            compositeEncoder.encodeStringElement(descriptor, 0, wallpaper.name);
            compositeEncoder.encodeStringElement(descriptor, 1, wallpaper.path);
            compositeEncoder.encodeStringElement(descriptor, 2, wallpaper.thumb);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return ChooserConfig.NO_SERIALIZERS;
        }
    }
}
