package dralalio.launcher.usage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.launcher.HttpClients;
import app.launcher.TimeWindow;
import app.launcher.Token;
import app.launcher.UsageReportSettings;

import java.io.IOException;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.koin.java.KoinJavaComponent;

/**
 * Sends the usage report to the app's server, under the report's id: the phone use the app
 * measures (Token) in the week that starts at the report time the report settings keep, once that
 * week is over. The next report's week starts where the sent one ends.
 */
public final class UsageReportUploadWorker extends Worker {
    private static final String NEXT_REPORT_TIME = "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME";

    public UsageReportUploadWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        UsageReportSettings settings = KoinJavaComponent.get(UsageReportSettings.class);
        SharedPreferences preferences = settings.preferences;
        long start = preferences.getLong(NEXT_REPORT_TIME, System.currentTimeMillis());
        TimeWindow week = new TimeWindow(start, start + DateUtils.WEEK_IN_MILLIS);
        if (week.getEndTime() > System.currentTimeMillis()) {
            return Result.success();
        }
        Token token = KoinJavaComponent.get(Token.class);
        long usage = token.query(week).getMillis();
        String report = String.format(Locale.ROOT, "{\"id\":\"%s\",\"start\":%d,\"end\":%d,\"usageMillis\":%d}",
                settings.getReportId(), week.getStart(), week.getEndTime(), usage);
        Request request = new Request.Builder().url(HttpClients.APP_SERVER + "usage-reports")
                .post(RequestBody.create(report, MediaType.get("application/json"))).build();
        try (Response response = HttpClients.create().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return Result.retry();
            }
        } catch (IOException e) {
            return Result.retry();
        }
        preferences.edit().putLong(NEXT_REPORT_TIME, week.getEndTime()).apply();
        return Result.success();
    }
}
