package app.launcher;

import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;

public final class MonthScrollListener extends RecyclerView.OnScrollListener {
    public final MonthCalendar calendar;
    public final MonthRange adapter;
    public final MaterialButton toggleButton;

    public MonthScrollListener(MonthCalendar calendar, MonthRange adapter, MaterialButton toggleButton) {
        this.calendar = calendar;
        this.adapter = adapter;
        this.toggleButton = toggleButton;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is SCROLL_STATE_IDLE, so the month label is announced once when scrolling
        // settles rather than on every scroll frame.
        if (newState == 0) {
            recyclerView.announceForAccessibility(this.toggleButton.getText());
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int position;
        // Leftward scrolls (dx < 0) take the position from a different layout-manager method than
        // other scrolls.
        if (dx < 0) {
            position = ((LinearLayoutManager) this.calendar.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else {
            position = ((LinearLayoutManager) this.calendar.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        }
        MonthCalendar picker = this.calendar;
        Calendar calendarCopyOf = CalendarUtils.copyOf(this.adapter.start.month);
        // Calendar field 2 is MONTH, so a January start offset by position 3 gives April.
        // Calendar.add rolls the year past December.
        calendarCopyOf.add(2, position);
        picker.currentMonth = new Month(calendarCopyOf);
        TextView textView = this.toggleButton;
        Calendar calendarCopyOf2 = CalendarUtils.copyOf(this.adapter.start.month);
        calendarCopyOf2.add(2, position);
        // Field 5 is DAY_OF_MONTH, which pins the label's date to the first of the month.
        calendarCopyOf2.set(5, 1);
        Calendar calendar = CalendarUtils.copyOf(calendarCopyOf2);
        calendar.get(2);
        calendar.get(1);
        calendar.getMaximum(7);
        calendar.getActualMaximum(5);
        calendar.getTimeInMillis();
        // 8228 is FORMAT_UTC | FORMAT_NO_MONTH_DAY | FORMAT_SHOW_YEAR, which gives month and year
        // only, such as "April 2024".
        textView.setText(DateUtils.formatDateTime(null, calendar.getTimeInMillis(), 8228));
    }
}
