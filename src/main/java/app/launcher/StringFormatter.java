/*
 * Builds the argument list in order, adding each argument whose mask bit is clear, and hands it to
 * Context.getString with formatRes. Arguments that are left out are skipped, not filled, so the
 * later ones move up: with mask 2, arg2's string becomes the format's first argument.
 */
package app.launcher;

import android.content.Context;

import java.util.ArrayList;

/**
 * Fills a format string with up to four arguments: the first two are string resources, the last
 * two values. mask is the caller's default-argument mask: bits 1 to 4 leave out arguments 1 to 4.
 */
public final class StringFormatter {
    public static String format(Context context, int formatRes, int arg1Res, int arg2Res, Object arg3, Object arg4, int mask) {
        ArrayList<Object> args = new ArrayList<>();
        if ((mask & 2) == 0) args.add(context.getString(arg1Res));
        if ((mask & 4) == 0) args.add(context.getString(arg2Res));
        if ((mask & 8) == 0) args.add(arg3);
        if ((mask & 16) == 0) args.add(arg4);
        return context.getString(formatRes, args.toArray());
    }
}
