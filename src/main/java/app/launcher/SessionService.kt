package app.launcher

import androidx.activity.ComponentActivity
import java.lang.ref.WeakReference

/** What the container serves under this key; AppService is its product. */
interface SessionService {
    /** The activity that can show a resolution dialog now (empty when there is none). */
    suspend fun awaitResolution(): WeakReference<ComponentActivity>

    /** The result code that an activity started for [requestCode] gives back, or null. */
    suspend fun awaitActivityResult(requestCode: Int): Int?
}
