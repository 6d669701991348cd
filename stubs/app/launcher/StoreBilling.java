// Stand-in for the store's billing service (BillingRepository), which is not rebuilt here.
package app.launcher;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * It is connected at once and lists the app's products at fixed prices, but it sells nothing:
 * the user has no purchase and no purchase history, and a purchase flow ends without one. Only a
 * test's own call (setPurchase) may set a purchase; a test may also add products (putProduct).
 */
public final class StoreBilling implements BillingRepository {
    private final Map<String, ProductInfo> products = new HashMap<>();
    private final Map<String, Purchase> purchases = new HashMap<>();

    public StoreBilling() {
        putProduct(new ProductInfo(ProductRepository.MONTHLY, "subs", Period.MONTHLY, "USD",
                Collections.singletonList(new ProductInfo.Price(null, new BigDecimal("2.99"), null))));
        putProduct(new ProductInfo(ProductRepository.YEARLY, "subs", Period.YEARLY, "USD",
                Collections.singletonList(new ProductInfo.Price(null, new BigDecimal("23.99"), 7))));
        putProduct(new ProductInfo(ProductRepository.LIFETIME, "inapp", Period.LIFETIME, "USD",
                Collections.singletonList(new ProductInfo.Price(null, new BigDecimal("59.99"), null))));
    }

    /** For tests: the store lists this product too (or instead of one with its id). */
    public void putProduct(ProductInfo product) {
        products.put(product.getId(), product);
    }

    /** For tests: the user holds this purchase of the product type ("subs" or "inapp"). */
    public void setPurchase(String productType, Purchase purchase) {
        purchases.put(productType, purchase);
    }

    @Override
    public boolean isSuccessful() {
        return false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public Object awaitConnection(Continuation<? super UnitValue> continuation) {
        return UnitValue.INSTANCE;
    }

    @Override
    public void setPurchaseListener(PurchaseListener listener) {
        // It sells nothing, so it has no purchase update to tell.
    }

    @Override
    public Object queryPurchase(String productType, Continuation<? super Purchase> continuation) {
        return purchases.get(productType);
    }

    @Override
    public Object queryPurchaseHistory(String productType, Continuation<? super List<? extends PurchaseHistoryRecord>> continuation) {
        return Collections.emptyList();
    }

    @Override
    public Serializable queryProductDetails(Collection productIds, Continuation continuation) {
        HashMap<String, ProductInfo> found = new HashMap<>();
        for (Object id : productIds) {
            ProductInfo product = products.get(id);
            if (product != null) {
                found.put((String) id, product);
            }
        }
        return found;
    }

    @Override
    public Object launchPurchaseFlow(AppCompatActivity activity, ProductInfo productInfo, String productType, String offerId, Continuation continuation) {
        return UnitValue.INSTANCE;
    }

    @Override
    public Object acknowledgePurchase(Purchase purchase, Continuation<? super UnitValue> continuation) {
        return UnitValue.INSTANCE;
    }

    @Override
    public Serializable fetchLatestPurchase(Continuation continuation) {
        return null;
    }

    @Override
    public void attachOwner(Owner owner) {
    }
}
