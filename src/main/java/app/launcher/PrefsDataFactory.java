/*
 * Builds a PrefsData from the Context and SharedPreferences held in a Scope, each looked up by its
 * class key.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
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
        ParametersHolder it = (ParametersHolder) parametersObject;
        // Context is looked up before SharedPreferences, following argument order, and a wrongly
        // typed result fails its cast.
        return new PrefsData(((Context) scope.get(null, TypeKeys.keyOf(Context.class), null)), ((SharedPreferences) scope.get(null, TypeKeys.keyOf(SharedPreferences.class), null)));
    }
}
