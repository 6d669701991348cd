/*
 * Base for suspend lambdas built on a continuation, with arity fixed at 3 whatever completion is
 * given; toString renders the lambda's signature through Reflection when there is no completion.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda2 extends ContinuationImpl implements FunctionBase<Object> {
   public final int arity;

   public SuspendLambda2(SuspendContinuation completion) {
      super(completion);
      this.arity = 3;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      String renderLambdaToString;
      if (getCompletion() == null) {
         TypeKeys.instance.getClass();
         renderLambdaToString = Reflection.renderLambdaToString(this);
      } else {
         // With a completion present, the continuation's own text is used instead.
         renderLambdaToString = super.toString();
      }
      return renderLambdaToString;
   }
}
