/*
 * Koin definition for LocaleProvider: the container calls invoke with the current scope and the
 * call's parameters. Invoke looks up each of the nine dependencies by class key and then calls the
 * constructor, so every call yields a new LocaleProvider. The shared INSTANCE holds no state, so
 * one object serves every lookup.
 */
package app.launcher;

import org.koin.core.parameter.ParametersHolder;
import android.content.Context;
import kotlin.jvm.functions.Function2;

/**
 * Each call returns a new LocaleProvider built from nine scope lookups.
 */
public final class LocaleProviderFactory extends FunctionBase implements Function2 {
   public static final LocaleProviderFactory INSTANCE = new LocaleProviderFactory();

   public LocaleProviderFactory() {
      // The 2 matches the two arguments that Function2.invoke takes.
      super(2);
   }

   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      // These casts throw ClassCastException if the container passes anything other than a Scope
      // and a ParametersHolder.
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      // Dependencies are resolved from the scope in constructor order.
      Context context = (Context)scope.get(null, TypeKeys.keyOf(Context.class), null);
      Screen screen = (Screen)scope.get(null, TypeKeys.keyOf(Screen.class), null);
      DeviceInfo deviceInfo = (DeviceInfo)scope.get(null, TypeKeys.keyOf(DeviceInfo.class), null);
      ClockSource2 clockSource = (ClockSource2)scope.get(null, TypeKeys.keyOf(ClockSource2.class), null);
      Logger logger = (Logger)scope.get(null, TypeKeys.keyOf(Logger.class), null);
      ApiClient apiClient = (ApiClient)scope.get(null, TypeKeys.keyOf(ApiClient.class), null);
      Clipboard clipboard = (Clipboard)scope.get(null, TypeKeys.keyOf(Clipboard.class), null);
      Clock clock = (Clock)scope.get(null, TypeKeys.keyOf(Clock.class), null);
      ErrorReporter errorReporter = (ErrorReporter)scope.get(null, TypeKeys.keyOf(ErrorReporter.class), null);
      // Arguments are positional, so keep them in the LocaleProvider constructor order.
      return new LocaleProvider(context, screen, deviceInfo, clockSource, logger, apiClient, clipboard, clock, errorReporter);
   }
}
