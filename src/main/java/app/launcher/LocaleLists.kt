package app.launcher

import android.os.LocaleList
import java.util.Locale

/** The list's locales in order. */
fun LocaleList.toList(): List<Locale> = List(size()) { get(it) }
