/*
 * Reads every Shortcut row with a custom icon from the Koin-provided Database and posts each
 * icon's bytes as a PNG body to the server's custom-icons path, with the package name and shortcut
 * id as query parameters. The first unsuccessful response or IOException ends the run with retry.
 * The next run then sends every icon again, including those already accepted.
 */
package dralalio.launcher.icon.icon_pack.custom_icon;

import android.content.Context;
import android.database.Cursor;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.launcher.HttpClients;
import dralalio.launcher.savesystem.Database;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.koin.java.KoinJavaComponent;

/**
 * Sends the custom icons the launcher stores for its shortcuts to the app's server, each under
 * its app's package and its shortcut's id.
 */
public final class CustomIconUploadWorker extends Worker {
    public CustomIconUploadWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        OkHttpClient client = HttpClients.create();
        Database database = KoinJavaComponent.get(Database.class);
        // Excluding null icons keeps getBlob(2) from reading a NULL column.
        try (Cursor cursor = database.getReadableDatabase().rawQuery(
                "SELECT package_name, shortcut_id, custom_icon FROM Shortcut WHERE custom_icon IS NOT NULL", null)) {
            while (cursor.moveToNext()) {
                HttpUrl url = HttpUrl.get(HttpClients.APP_SERVER).newBuilder().addPathSegment("custom-icons")
                        .addQueryParameter("package", cursor.getString(0)).addQueryParameter("id", cursor.getString(1)).build();
                Request request = new Request.Builder().url(url)
                        .post(RequestBody.create(cursor.getBlob(2), MediaType.get("image/png"))).build();
                // Closing each response frees its connection before the next row is sent.
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        return Result.retry();
                    }
                }
            }
        } catch (IOException e) {
            return Result.retry();
        }
        return Result.success();
    }
}
