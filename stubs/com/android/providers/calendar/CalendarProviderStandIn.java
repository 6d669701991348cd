package com.android.providers.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.List;
import java.util.TimeZone;

/**
 * Stands in for Android's calendar provider (authority com.android.calendar), which the device
 * hosts and Robolectric lacks. It holds calendars and single (non-repeating) events inserted into
 * Calendars.CONTENT_URI and Events.CONTENT_URI, and answers Calendars and Instances queries from
 * them as the platform would: an instance per event that overlaps the window, with its Julian start
 * and end days in the local zone (UTC for all-day events) and the calendar's colour as display
 * colour unless the event has its own. A test registers it with Robolectric.setupContentProvider.
 */
public final class CalendarProviderStandIn extends ContentProvider {
    private static final long DAY = 86_400_000L;
    /** The Julian day of 1970-01-01. */
    private static final int EPOCH_JULIAN_DAY = 2_440_588;
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE Calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT,"
                + " calendar_color INTEGER, account_name TEXT, visible INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE Events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT,"
                + " eventLocation TEXT, dtstart INTEGER, dtend INTEGER, allDay INTEGER DEFAULT 0,"
                + " selfAttendeeStatus INTEGER DEFAULT 0, accessLevel INTEGER DEFAULT 0, eventColor INTEGER,"
                + " startDay INTEGER, endDay INTEGER)");
        // Each instance's _id here is its event's id, whereas the platform's Instances rows have
        // ids of their own beside event_id.
        db.execSQL("CREATE VIEW Instances AS SELECT e._id AS _id, e._id AS event_id, e.title AS title,"
                + " e.dtstart AS begin, e.dtend AS \"end\", e.startDay AS startDay, e.endDay AS endDay,"
                + " e.allDay AS allDay, e.accessLevel AS accessLevel, e.calendar_id AS calendar_id,"
                + " e.eventLocation AS eventLocation, COALESCE(e.eventColor, c.calendar_color) AS displayColor,"
                + " e.selfAttendeeStatus AS selfAttendeeStatus, c.calendar_displayName AS calendar_displayName,"
                + " c.visible AS visible FROM Events e JOIN Calendars c ON c._id = e.calendar_id");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        if (path.size() == 1 && path.get(0).equals("calendars")) {
            return db.query("Calendars", projection, selection, selectionArgs, null, null, sortOrder);
        }
        if (path.size() == 4 && path.get(0).equals("instances") && path.get(1).equals("when")) {
            String window = "begin <= ? AND \"end\" >= ?";
            String where = selection == null ? window : window + " AND (" + selection + ")";
            String[] args = new String[2 + (selectionArgs == null ? 0 : selectionArgs.length)];
            args[0] = path.get(3);
            args[1] = path.get(2);
            if (selectionArgs != null) System.arraycopy(selectionArgs, 0, args, 2, selectionArgs.length);
            return db.query("Instances", projection, where, args, null, null, sortOrder);
        }
        // Events and any other table can't be queried here, though the platform provider answers
        // queries on them.
        throw new IllegalArgumentException("Unknown calendar URI " + uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<String> path = uri.getPathSegments();
        String table = path.size() == 1 ? path.get(0) : "";
        if (table.equals("events")) {
            values = new ContentValues(values);
            // Unlike the platform provider, this doesn't require an event time zone, and a row
            // with a duration but no end throws NullPointerException when its end is unboxed.
            long begin = values.getAsLong(CalendarContract.Events.DTSTART);
            long end = values.getAsLong(CalendarContract.Events.DTEND);
            Integer allDay = values.getAsInteger(CalendarContract.Events.ALL_DAY);
            TimeZone zone = allDay != null && allDay != 0 ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault();
            int startDay = julianDay(begin, zone);
            int endDay = julianDay(end, zone);
            // An end at midnight belongs to the day before, unless the event starts that midnight.
            if (endDay > startDay && (end + zone.getOffset(end)) % DAY == 0) endDay--;
            values.put(CalendarContract.Instances.START_DAY, startDay);
            values.put(CalendarContract.Instances.END_DAY, endDay);
        } else if (!table.equals("calendars")) {
            throw new IllegalArgumentException("Unknown calendar URI " + uri);
        }
        long id = db.insertOrThrow(table.equals("events") ? "Events" : "Calendars", null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    private static int julianDay(long millis, TimeZone zone) {
        return (int) Math.floorDiv(millis + zone.getOffset(millis), DAY) + EPOCH_JULIAN_DAY;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Neither update nor delete changes rows here; both throw, though the platform provider
     * supports both.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The calendar stand-in only adds rows");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The calendar stand-in only adds rows");
    }
}
