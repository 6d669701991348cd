/*
 * Checks SingleTypeAdapterFactory. Built for long and Long with one NullableLongAdapter, it
 * returns that adapter for either type and null for any other, so Gson uses its own adapters
 * there. The first test runs JSON through a Gson with the factory registered.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class GsonAdaptersTest {
    private final NullableLongAdapter adapter = new NullableLongAdapter();
    private final SingleTypeAdapterFactory factory = new SingleTypeAdapterFactory(long.class, Long.class, adapter);

    @Test
    public void gsonReadsNumbersAndNullsThroughTheFactorysAdapter() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(factory).create();

        // 9000000000 is beyond int range, so the list shows full longs are read, and null stays a
        // null element.
        List<Long> values = gson.fromJson("[7, null, 9000000000]", new TypeToken<List<Long>>() { }.getType());

        assertEquals(Arrays.asList(7L, null, 9000000000L), values);
        assertSame(adapter, gson.getAdapter(Long.class));
    }

    @Test
    public void theFactoryAnswersOnlyForItsTwoTypes() {
        Gson gson = new Gson();
        assertSame(adapter, factory.create(gson, TypeToken.get(long.class)));
        assertSame(adapter, factory.create(gson, TypeToken.get(Long.class)));
        assertNull(factory.create(gson, TypeToken.get(Number.class)));
        assertNull(factory.create(gson, TypeToken.get(Integer.class)));
    }
}
