// Stand-in for the analytics service's connector, which is not rebuilt here: it keeps the listeners registered with it and
// the events logged to it; it has no server, so no user property is set.
package app.launcher;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsClient implements AnalyticsConnector {
    public final Map<String, RegistrationHolder> listeners = new HashMap<>();
    public final List<Bundle> events = new ArrayList<>();

    @Override
    public Map<String, Object> getUserProperties(boolean flag) {
        return Collections.emptyMap();
    }

    @Override
    public int getIntValue(String name) {
        return 0;
    }

    @Override
    public void clearUserProperty(String name) {
    }

    @Override
    public Registration registerListener(String name, RegistrationHolder registrationHolder) {
        listeners.put(name, registrationHolder);
        return new Registration() {
        };
    }

    @Override
    public void registerConditionalListener(ConditionalUserProperty conditionalUserProperty) {
    }

    @Override
    public ArrayList getConditionalUserProperties(String name) {
        return new ArrayList<>();
    }

    @Override
    public void logEvent(String source, String event, Bundle params) {
        Bundle logged = new Bundle(params);
        logged.putString("source", source);
        logged.putString("event", event);
        events.add(logged);
    }
}
