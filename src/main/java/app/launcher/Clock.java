package app.launcher;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import org.koin.java.KoinJavaComponent;

/** What the container serves under this key. */
public final class Clock {
    /** Whether the app may read the calendar. */
    public boolean hasPermission() {
        Context context = KoinJavaComponent.get(Context.class);
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the app may read the device location. */
    public boolean hasLocation() {
        Context context = KoinJavaComponent.get(Context.class);
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Told of the clock's changes; HomeActivity is one, in its native members. */
    public interface Listener {
    }
}
