/*
 * A coroutine body that reads the XML resource that ResourceUtils.getXml returns for "drawable"
 * and collects the non-empty title attribute of every category start tag into a list. create
 * builds a fresh instance with the same Context, and invoke runs that instance through
 * invokeSuspend. A parse error ends the scan early with the titles gathered so far, while an I/O
 * error is rethrown unchecked.
 */
package app.launcher;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class CategoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Field
    public final Context resources;

    // Constructor
    public CategoryLoader(Context provider, Continuation<? super CategoryLoader> continuation) {
        // Arity 2 matches the two Function2 arguments, the scope and the continuation.
        super(2, (Continuation)continuation);
        this.resources = provider;
    }

    // Create continuation
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CategoryLoader(this.resources, continuation);
    }

    // Invoke lambda
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CategoryLoader) create(scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Invoke suspend
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList categories = new ArrayList();
        XmlPullParser parser = ResourceUtils.getXml(this.resources, "drawable");
        // Without a parser, returns an empty list.
        if (parser == null) return CollectionsKt.emptyList();

        try {
            int eventType;
            // XmlPullParser event 1 is END_DOCUMENT and event 2 is START_TAG, so the loop runs to
            // the end of the document and skips everything except category tags.
            while ((eventType = parser.next()) != 1) {
                if (parser.getEventType() != 2 || !Intrinsics.areEqual(parser.getName(), "category")) continue;

                String title;
                try {
                    title = parser.getAttributeValue(null, "title");
                } catch (Exception e) {
                    ObjectUtils.logException(e);
                    title = null;
                }

                if (title != null && title.length() > 0) categories.add(title);
            }
        } catch (XmlPullParserException e) {
            // A malformed document is not treated as an error: the categories read before the
            // fault are returned.
            return categories;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return categories;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
