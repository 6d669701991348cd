/*
 * Checks TextFormatPrinter's text output for a sample message, the field tag
 * StorageMetricsSerializer writes, and the default instance behind ModeSettings's builder. In the
 * expected text, fields are read through getters, named in snake case and sorted by name, and the
 * zero count is left out. Repeated values print one line each and maps print as key/value blocks.
 * Nested messages are indented by two spaces, unknown fields appear by number, and strings are
 * quoted with escapes.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class TextFormatPrinterTest {
    /** A message with a string, a repeated, a map, a nested and a default-valued field. */
    @SuppressWarnings("rawtypes")
    public static final class Sample extends MessageWithUnknowns {
        private String userName = "";
        private ModeSettings mode = ModeSettings.getDefaultInstance();
        private int count;

        public String getUserName() { return userName; }
        void setUserName(String value) { userName = value; }
        public ModeSettings getMode() { return mode; }
        void setMode(ModeSettings value) { mode = value; }
        public int getCount() { return count; }
        void setCount(int value) { count = value; }
        /**
         * Fixed values keep the printed output predictable.
         */
        public List<Integer> getScoresList() { return Arrays.asList(3, 5); }
        public Map<String, Integer> getLimitsMap() {
            Map<String, Integer> limits = new LinkedHashMap<>();
            limits.put("daily", 2);
            return limits;
        }

        @Override
        public Object dynamicMethod(int method) {
            return null;
        }
    }

    @Test
    public void printsAMessageWithRepeatedMapNestedAndUnknownFields() {
        Sample sample = new Sample();
        // The quote and newline in the name check that the printed string is escaped.
        sample.setUserName("Ann \"A\"\n");
        ModeSettings mode = new ModeSettings();
        ModeSettings.setName(mode, "night");
        // Tag 26 with the long value 7 prints as field 3, so the field number is the tag shifted
        // right by three: 26 >> 3 = 3.
        mode.unknownFields = new UnknownFieldSet(new int[] {26}, new Object[] {7L});
        sample.setMode(mode);
        StringBuilder sb = new StringBuilder();

        // Indent 0. Each field line starts with a newline, so the output begins with one.
        TextFormatPrinter.printMessage(sample, sb, 0);

        // ModeSettings's setters are static, so the printer finds none of its own fields.
        assertEquals("\nlimits {\n  key: \"daily\"\n  value: 2\n}"
                + "\nmode {\n  3: 7\n}"
                + "\nscores: 3\nscores: 5"
                + "\nuser_name: \"Ann \\\"A\\\"\\n\"", sb.toString());
    }

    @Test
    public void storageMetricsAreWrittenAsField1() throws IOException {
        Object[] written = new Object[2];
        // Captures the single descriptor and value handed to the encoder.
        Encoder encoder = (descriptor, value) -> {
            written[0] = descriptor;
            written[1] = value;
        };

        StorageMetricsSerializer.INSTANCE.serialize(new StorageMetrics(4096L), encoder);

        ClassDescriptor field = (ClassDescriptor) written[0];
        assertEquals("storageMetrics", field.name);
        // The property map is keyed by annotation class, and the tag stored there must be 1.
        assertEquals(1, ((ProtoProperty) field.properties.get(ProtoProperty.class)).tag());
        assertEquals(4096L, written[1]);
    }

    @Test
    public void modeSettingsBuildsThroughItsBuilderFromTheDefaultInstance() {
        DefaultTaskRunner builder = ModeSettings.newBuilder();
        // The builder reports the shared default instance, and so does a fresh DefaultTaskRunner.
        assertSame(ModeSettings.getDefaultInstance(), builder.getDefaultInstanceForType());
        assertSame(ModeSettings.getDefaultInstance(), new DefaultTaskRunner().getDefaultInstanceForType());
    }
}
