/*
 * Assembles a DecorStateService from ten dependencies that it looks up by type in the scope. They
 * include the WidgetManager, storage, image loader, coroutine scope, clock, locale provider,
 * compressor and animation driver. Like the other factories in this package, it ignores the
 * parameters holder.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import dralalio.launcher.widget.WidgetManager;

public final class WidgetServiceFactory extends FunctionBase implements Function2 {
   public static final WidgetServiceFactory INSTANCE = new WidgetServiceFactory();

   public WidgetServiceFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope)scopeObject;
      // The holder is not used after this cast, so any values a caller passes through it are
      // dropped.
      ParametersHolder parameters = (ParametersHolder)parametersObject;
      // The ten lookups run in constructor order, from Options.Option to AnimationDriver. If any
      // lookup throws, the earlier lookups have already run and no service is created.
      return new DecorStateService((Options.Option)scope.get(null, Reflection.getOrCreateKotlinClass(Options.Option.class), null), (WidgetManager)scope.get(null, Reflection.getOrCreateKotlinClass(WidgetManager.class), null), (Storage)scope.get(null, Reflection.getOrCreateKotlinClass(Storage.class), null), (ImageLoader)scope.get(null, Reflection.getOrCreateKotlinClass(ImageLoader.class), null), (FileType)scope.get(null, Reflection.getOrCreateKotlinClass(FileType.class), null), (CoroutineScope)scope.get(null, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null), (ClockSource)scope.get(null, Reflection.getOrCreateKotlinClass(ClockSource.class), null), (LocaleProvider)scope.get(null, Reflection.getOrCreateKotlinClass(LocaleProvider.class), null), (Compressor)scope.get(null, Reflection.getOrCreateKotlinClass(Compressor.class), null), (AnimationDriver)scope.get(null, Reflection.getOrCreateKotlinClass(AnimationDriver.class), null));
   }
}
