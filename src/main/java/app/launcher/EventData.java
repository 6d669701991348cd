/*
 * Reads one calendar instance row by column position, so the cursor's columns must come in the
 * order these indexes assume.
 */
package app.launcher;

import android.database.Cursor;

/**
 * One event instance as the calendar provider gives it: a row of CalendarEvents'
 * INSTANCE_PROJECTION.
 */
public final class EventData {
    public final long id;
    public final int eventId;
    public final String title;
    public final long startTime;
    public final long endTime;
    /** The days the instance runs past its first one (END_DAY - START_DAY). */
    public final int extraDayCount;
    public final boolean allDay;
    public final long calendarId;
    public final String location;
    public final int color;

    public EventData(Cursor cursor) {
        this.id = cursor.getLong(0);
        this.eventId = (int) this.id;
        this.title = cursor.getString(1);
        this.startTime = cursor.getLong(2);
        this.endTime = cursor.getLong(3);
        // Column 5 minus column 4: an instance from Julian day 100 to day 102 gives 2; one that
        // starts and ends on the same day gives 0.
        this.extraDayCount = cursor.getInt(5) - cursor.getInt(4);
        // Any non-zero value counts as all day.
        this.allDay = cursor.getInt(6) != 0;
        this.calendarId = cursor.getLong(8);
        this.location = cursor.getString(9);
        this.color = cursor.getInt(10);
    }
}
