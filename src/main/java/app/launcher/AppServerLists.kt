/*
 * Builds a text report that pairs the launcher's apps with lists of strings, one list per package,
 * fetched from the app server, and shows the report in a dialog. The database, cache and network
 * work runs on the IO dispatcher. The dialog opens only after that work succeeds, and an
 * IOException shows an error instead.
 */
package app.launcher

import dralalio.launcher.savesystem.Database
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.koin.java.KoinJavaComponent

/** The file in the cache folder that keeps the app's server's answer on the apps' similar icons. */
const val SIMILAR_APPS_CACHE = "similar_apps"

/**
 * The serializer for the server's answer: a JSON object that maps each package name to a list of
 * strings. It decodes responses and also writes and reads the cache file.
 */
private val listsByApp = MapSerializer(String.serializer(), ListSerializer(String.serializer()))

/**
 * Shows in the hidden commands' dialog, for each app the launcher holds (by label, or the ten
 * most used), what the app's server keeps for it under [path]. With a [cache] file, the server's
 * answer is kept there and read from it while it is there.
 */
fun TaskRepository.showFromServer(title: String, path: String, mostUsed: Boolean, cache: File?) {
    scope.launch {
        val text = try {
            withContext(Dispatchers.IO) {
                // LinkedHashMap keeps the query's order in the report, and putIfAbsent keeps the
                // first label when a package name appears in more than one row.
                val apps = LinkedHashMap<String, String>()
                KoinJavaComponent.get<Database>(Database::class.java).readableDatabase.rawQuery(
                    if (mostUsed) "SELECT package_name, label FROM App ORDER BY usage DESC LIMIT 10"
                    else "SELECT package_name, label FROM App ORDER BY label", null,
                ).use { while (it.moveToNext()) apps.putIfAbsent(it.getString(0), it.getString(1)) }
                // Once the cache file exists, it answers every later call without the network, and
                // any package missing from it prints as none.
                val lists = if (cache != null && cache.exists()) {
                    Json.decodeFromString(listsByApp, cache.readText())
                } else {
                    val url = HttpClients.APP_SERVER.toHttpUrl().newBuilder().addPathSegment(path)
                    // Adds one package query parameter per app, as in ?package=a&package=b.
                    apps.keys.forEach { url.addQueryParameter("package", it) }
                    KoinJavaComponent.get<Cache>(Cache::class.java).get(Request.Builder().url(url.build()).build(), listsByApp)
                        .also { cache?.writeText(Json.encodeToString(listsByApp, it)) }
                }
                // For example, the label Mail with the list [x, y] prints "Mail: x, y", and a
                // missing or empty list prints "Mail: none".
                apps.entries.joinToString("\n") { (app, label) ->
                    "$label: " + (lists[app]?.takeIf { it.isNotEmpty() }?.joinToString(", ") ?: "none")
                }
            }
        } catch (e: IOException) {
            ErrorReporter2.showError(context, e)
            return@launch
        }
        SelectionCallbacks.Companion.show(preferences, null, InfoDialog(title, text), 1)
    }
}
