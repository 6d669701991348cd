/*
 * Provider that assembles a ProvidedService from five sources on each get call. The first, fourth
 * and fifth sources are resolved immediately, while the second and third are wrapped as Lazy, so
 * they are resolved only when the service first reads them.
 */
package app.launcher;

import kotlin.Lazy;

public final class CompositeProvider implements ValueProvider {
   public final Object firstSource;
   public final Object secondSource;
   public final Object thirdSource;
   public final Object fourthSource;
   public final Object fifthSource;

   public CompositeProvider(ValueProvider firstSource, ProviderFactory secondSource, ProviderFactory thirdSource, ValueProvider fourthSource, ValueProvider fifthSource) {
      this.firstSource = firstSource;
      this.secondSource = secondSource;
      this.thirdSource = thirdSource;
      this.fourthSource = fourthSource;
      this.fifthSource = fifthSource;
   }

   @Override
   public Object get() {
      // No instance is cached: every get calls the eager sources again and builds a new service.
      Object first = ((ValueProvider) this.firstSource).get();
      Lazy second = LazyProviders.lazy((ValueProvider) this.secondSource);
      Lazy third = LazyProviders.lazy((ValueProvider) this.thirdSource);
      Object fourth = ((ValueProvider) this.fourthSource).get();
      Object fifth = ((ValueProvider) this.fifthSource).get();
      return new ProvidedService((ServiceContext)first, second, third, (ServiceConfig)fourth, (ServiceStore)fifth);
   }
}
