/*
 * Provides Kotlin helpers for content queries and calendar days: a query extension that feeds
 * every row to a callback, a row wrapper that builds objects by reflection, and truncation to
 * midnight.
 */
package app.launcher

import android.content.ContentResolver
import android.database.Cursor
import android.database.CursorWrapper
import android.net.Uri
import java.util.Calendar

/** A query row that can be read into an object whose class takes the row (a Cursor) in its constructor. */
class IndexedRecord(cursor: Cursor) : CursorWrapper(cursor) {
    /**
     * Reflection: the target class needs a public constructor that takes exactly one Cursor, or
     * getConstructor throws NoSuchMethodException; the new object receives this wrapper at its
     * current row.
     */
    fun <T> wrapInside(type: Class<T>): T = type.getConstructor(Cursor::class.java).newInstance(this)
}

/** Queries [uri] and runs [callback] on each row in turn; a null cursor gives no rows. */
fun ContentResolver.query(uri: Uri, projection: Array<out String>, selection: String?, sortOrder: String?,
                          callback: Cursor.() -> Unit) {
    // use closes the cursor when the loop ends, and also when the callback throws.
    query(uri, projection, selection, null, sortOrder)?.use { cursor ->
        val record = IndexedRecord(cursor)
        // moveToNext starts before the first row, so the callback sees every row once, in order;
        // with zero rows it never runs.
        while (record.moveToNext()) record.callback()
    }
}

/** Moves the calendar back to midnight of its day. */
fun Calendar.startOfDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
