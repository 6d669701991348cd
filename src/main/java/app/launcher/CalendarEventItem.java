/*
 * Builds a calendar-event list row: the constructor turns an EventData plus Config into a title,
 * optional start and end times and a styled subtitle, and the overridden comparison and equality
 * methods let a list order and diff these rows. Factory.create only accepts events with no extra
 * days. The public constructor takes a dayIndex so that a single day of an event that spans extra
 * days can be built. Rows order first by the base ListItem comparison, then by hasTime, then by
 * the event's start, then by event id.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

public final class CalendarEventItem extends ListItems.ListItem {
    public static final Factory Companion = new Factory();
    public final Long endTime;
    public final SpannableStringBuilder subtitle;
    public final EventData event;
    public final Config config;
    public final long timestamp;
    public final int eventId;
    public final boolean hasTime;
    public final String title;
    public final Long startTime;

    public static final class Factory {
        public static CalendarEventItem create(Context context, Config config, EventData eventData) {
            // Events with a nonzero extraDayCount are rejected with IllegalArgumentException, so
            // this path always builds day 0 with the event start as the list timestamp.
            if (eventData.extraDayCount != 0) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            return new CalendarEventItem(context, config, eventData, eventData.startTime, 0);
        }
    }

    /**
     * timestamp is the list timestamp; dayIndex is the zero-based day, from 0 to extraDayCount.
     */
    public CalendarEventItem(Context context, Config config, EventData eventData, long timestamp, int dayIndex) {
        super(timestamp, 3);
        this.config = config;
        this.event = eventData;
        this.timestamp = timestamp;
        int eventId = eventData.eventId;
        this.eventId = eventId;
        new EventIdHolder(eventId);
        boolean allDay = eventData.allDay;
        int extraDayCount = eventData.extraDayCount;
        // A multi-day event that is not all-day shows its start only on the first day and its end
        // only on the last day. With extraDayCount 2, day 0 gets only a start, day 1 gets neither
        // and day 2 gets only an end.
        if (extraDayCount > 0) {
            // Example: extraDayCount 2, dayIndex 1 gives "Title (2/3)".
            this.title = eventData.title + " (" + (dayIndex + 1) + '/' + (extraDayCount + 1) + ')';
            this.startTime = (allDay || dayIndex != 0) ? null : Long.valueOf(eventData.startTime);
            this.endTime = (allDay || dayIndex != extraDayCount) ? null : Long.valueOf(eventData.endTime);
        } else {
            this.title = eventData.title;
            this.startTime = allDay ? null : Long.valueOf(eventData.startTime);
            this.endTime = allDay ? null : Long.valueOf(eventData.endTime);
        }
        // This is false for all-day events and for middle days of multi-day events, because both
        // times are null then.
        this.hasTime = (this.startTime == null && this.endTime == null) ? false : true;
        String location = eventData.location;
        Long l = this.startTime;
        Long l2 = this.endTime;
        boolean hasLocation = !StringUtils.isEmpty(location);
        SpannableStringBuilder spannableStringBuilder = null;
        // The subtitle stays null when there is no time and the location is empty.
        if (this.hasTime || hasLocation) {
            spannableStringBuilder = new SpannableStringBuilder();
            // With both times the text is "start, separator, end". With only a start it is the
            // start alone. With only an end it uses the calendar_event_until string.
            if (l != null && l2 != null) {
                spannableStringBuilder.append(config.formatTime(l.longValue()));
                spannableStringBuilder.append(config.getRangeSeparator());
                spannableStringBuilder.append(config.formatTime(l2.longValue()));
            } else if (l != null) {
                spannableStringBuilder.append(config.formatTime(l.longValue()));
            } else if (l2 != null) {
                spannableStringBuilder.append(context.getString(R.string.calendar_event_until, config.formatTime(l2.longValue())));
            }
            // The duration text follows whenever a start time exists, including the start-only
            // first day of a multi-day event.
            if (l != null) {
                DurationFormatter durationFormatter = new DurationFormatter(context, l.longValue(), false, 12);
                spannableStringBuilder.append(" • ");
                spannableStringBuilder.append(durationFormatter.format());
            }
            if (hasLocation) {
                spannableStringBuilder.append('\n');
                // A single space carries the location icon span, so the icon sits inline before
                // the location text on its own line.
                spannableStringBuilder.append(" ", new CenteredImageSpan(DrawableLoader.Drawables.load(context, R.drawable.ic_location_on_24dp), 1.8f, true), 0);
                spannableStringBuilder.append((CharSequence) location);
            }
        }
        this.subtitle = spannableStringBuilder;
    }

    @Override // app.launcher.ListItems.ListItem
    public final int compareTo(ListItems.ListItem listItem) {
        int iCompareTo = super.compareTo(listItem);
        if (iCompareTo != 0) {
            return iCompareTo;
        }
        // Once the base comparison ties, the other item must also be a CalendarEventItem, or an
        // IllegalArgumentException is thrown.
        if (!(listItem instanceof CalendarEventItem)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Boolean.compare orders false before true, so rows without times sort ahead of timed
        // rows.
        int iCompare = Boolean.compare(this.hasTime, ((CalendarEventItem) listItem).hasTime);
        if (iCompare != 0) {
            return iCompare;
        }
        // This compares the event's own start, not the per-day timestamp, and falls back to
        // event.id so that ties still get a stable order.
        int iCompareStart = Intrinsics.compare(this.event.startTime, ((CalendarEventItem) listItem).event.startTime);
        return iCompareStart != 0 ? iCompareStart : Intrinsics.compare(this.event.id, ((CalendarEventItem) listItem).event.id);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The instanceof check comes first so that hasSameContent never sees a foreign type and
        // throws.
        return (obj instanceof CalendarEventItem) && hasSameContent((ListItems.ListItem) obj);
    }

    @Override // app.launcher.ListItems.ListItem
    public final boolean hasSameContent(ListItems.ListItem listItem) {
        if (!(listItem instanceof CalendarEventItem)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Content equality is title plus subtitle, compared null-safely, since subtitle may be
        // null.
        if (Intrinsics.areEqual(this.title, ((CalendarEventItem) listItem).title) && Intrinsics.areEqual(this.subtitle, ((CalendarEventItem) listItem).subtitle)) {
            return true;
        }
        return false;
    }

    @Override // app.launcher.ListItems.ListItem
    public final boolean isSameItem(Object obj) {
        ListItems.ListItem listItem2 = (ListItems.ListItem) obj;
        // Identity is event.id alone, so every day row built from the same EventData counts as the
        // same item.
        return (listItem2 instanceof CalendarEventItem) && this.event.id == ((CalendarEventItem) listItem2).event.id;
    }

    @Override // app.launcher.ListItems.ListItem
    public final int getLayoutRes() {
        return R.layout.calendar_tile_event;
    }
}
