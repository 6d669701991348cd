package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit

/** Stores one boolean. */
fun SharedPreferences.putBoolean(key: String, value: Boolean) = edit { putBoolean(key, value) }
