/*
 * Declares the contract for an analytics service: reading user properties, clearing one by name,
 * registering listeners by name, handling conditional user properties and logging an event with a
 * source, name and Bundle of parameters. The nested Marker interface has no members.
 * ConditionalUserProperty is a plain holder of public, mutable fields.
 */
package app.launcher;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

public interface AnalyticsConnector {
    // Empty marker interface
    interface Marker {
    }

    // Conditional user property container
    final class ConditionalUserProperty {
        public boolean active;
        public String appId;
        public String name;
        public String origin;
        public Object value;
        public long creationTimestamp;
        public String eventName;
        public Bundle timedOutParams;
        public String triggerEvent;
        public long triggerTimestamp;
        public String label;
        public Bundle triggerParams;
        public long timeoutDuration;
        public long timeToLive;
        public Bundle expiredParams;
    }

    Map<String, Object> getUserProperties(boolean flag);

    int getIntValue(String name);

    void clearUserProperty(String name);

    /**
     * CrashReportHandler treats a null result as a failed registration and then tries again under
     * another name.
     */
    Registration registerListener(String name, RegistrationHolder registrationHolder);

    void registerConditionalListener(ConditionalUserProperty conditionalUserProperty);

    ArrayList getConditionalUserProperties(String name);

    void logEvent(String source, String event, Bundle params);
}
