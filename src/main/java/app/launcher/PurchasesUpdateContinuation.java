package app.launcher;

import kotlin.coroutines.Continuation;

/** Resumed once BillingRepository.PurchaseListener has handled an update of the purchases. */
public interface PurchasesUpdateContinuation extends Continuation<Object> {
}
