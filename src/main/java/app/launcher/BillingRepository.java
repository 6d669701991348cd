/*
 * Declares the billing operations the launcher uses, in Google Play Billing Library types:
 * checking and awaiting the connection, querying purchases, purchase history and product details,
 * launching a purchase flow and acknowledging a purchase. Methods that take a Continuation follow
 * the Kotlin coroutine convention: they either return the result directly or suspend and resume
 * the continuation later. Purchase updates and disconnection reach callers through the registered
 * listener.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import dralalio.launcher.util.PvException;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public interface BillingRepository {
    boolean isSuccessful();

    boolean isReady();

    Object awaitConnection(Continuation<? super UnitValue> continuation);

    void setPurchaseListener(PurchaseListener listener);

    Object queryPurchase(String productType, Continuation<? super Purchase> continuation);

    Object queryPurchaseHistory(String productType, Continuation<? super List<? extends PurchaseHistoryRecord>> continuation);

    Object queryProductDetails(Collection productIds, Continuation continuation);

    Object launchPurchaseFlow(androidx.appcompat.app.AppCompatActivity activity, ProductInfo productInfo, String productType, String offerId, Continuation continuation);

    Object acknowledgePurchase(Purchase purchase, Continuation<? super UnitValue> continuation) throws PvException;

    Serializable fetchLatestPurchase(Continuation continuation);

    void attachOwner(Owner owner);

    interface PurchaseListener {
        Object onPurchasesUpdated(List purchases, PurchasesUpdateContinuation continuation);

        void onDisconnected();
    }
}
