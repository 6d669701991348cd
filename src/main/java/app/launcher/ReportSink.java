/*
 * Interface for gathering report codes, key/value entries and parameter lists, producing Report
 * objects, and flushing.
 */
package app.launcher;

import java.util.HashMap;
import java.util.List;

public interface ReportSink {
    Report build(HashMap params);

    void setCode(int code);

    void log(int filter, int eventType, String key, String value);

    void addAll(List params);

    void put(String key, int value);

    Report request(int filter, int eventType, String key, String value);

    void flush();
}
