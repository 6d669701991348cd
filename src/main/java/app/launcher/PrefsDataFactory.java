package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Definition lambda: resolves the dependencies from the given scope
 * and builds a PrefsData.
 */
public final class PrefsDataFactory extends FunctionBase implements Function2 {
    public static final PrefsDataFactory INSTANCE = new PrefsDataFactory();
    public PrefsDataFactory() { super(2); }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ExtraArgs it = (ExtraArgs) parametersObject;
        // Context is resolved before SharedPreferences, since Java evaluates arguments left to
        // right. Both positions must match the PrefsData constructor.
        return new PrefsData(((Context) scope.resolve(null, TypeKeys.keyFor(Context.class), null)), ((SharedPreferences) scope.resolve(null, TypeKeys.keyFor(SharedPreferences.class), null)));
    }
}
