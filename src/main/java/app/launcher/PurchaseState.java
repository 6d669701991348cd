/*
 * Models each step of a purchase screen as a closed set of state objects nested in one abstract
 * base. States that carry no data are exposed as shared INSTANCE singletons. The seven states that
 * implement OfferState hold a PlanOffers<Offer> and a UserData, so callers can read both through
 * the interface without knowing the concrete class. Two of those seven fix their offers to null
 * and only take user data. Data-carrying states define value equality, hashing and a labelled
 * toString over their fields, while the singletons keep Object's identity semantics.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import app.launcher.PlanOffers;

public abstract class PurchaseState {

    /**
     * A state with no payload; it does not override equals or hashCode, so two ClosedState objects
     * are equal only if they are the same object, which is why code should compare against
     * INSTANCE.
     */
    public static final class ClosedState extends PurchaseState {

        /**
         * The constructor is not private, so a separately constructed object would not equal this
         * one under identity comparison.
         */
        public static final ClosedState INSTANCE = new ClosedState();
    }

    public static final class IdleState extends PurchaseState {

        public static final IdleState INSTANCE = new IdleState();
    }

    public static final class LoadingState extends PurchaseState {

        public static final LoadingState INSTANCE = new LoadingState();
    }


    /**
     * Holds the offers and user data supplied by the caller; both fields are final and public, so
     * the state is read-only after construction but can be read without the accessors.
     */
    public static final class AllPlansState extends PurchaseState implements OfferState {
        public final PlanOffers<Offer> offers;
        public final UserData userData;

        /**
         * Both arguments are stored as given with no null check; a null offers or user data is
         * carried through and handled by equals and hashCode as a null value.
         */
        public AllPlansState(PlanOffers<Offer> offers, UserData niagaraldUserData) {
            this.offers = offers;
            this.userData = niagaraldUserData;
        }

        @Override
        public PlanOffers<Offer> offers() {
            return this.offers;
        }

        @Override
        public UserData userData() {
            return this.userData;
        }

        /**
         * Two states match only when both are AllPlansState and both fields match;
         * Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals on the
         * first value.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AllPlansState)) {
                return false;
            } else {
                AllPlansState that = (AllPlansState)other;
                // Offers are compared first, and user data is only checked when offers match.
                if (!Intrinsics.areEqual(this.offers, that.offers)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.userData, that.userData);
                }
            }
        }

        /**
         * Combines the two field hashes as offersHash * 31 + userDataHash with null counted as 0;
         * for example offers hashing to 2 and user data to 5 give 2 * 31 + 5 = 67, and large
         * values wrap around in int arithmetic.
         */
        @Override
        public int hashCode() {
            int offersHash = this.offers == null ? 0 : this.offers.hashCode();
            return offersHash * 31 + (this.userData == null ? 0 : this.userData.hashCode());
        }

        /**
         * The printed label is ViewAllPlans rather than the class name, and the user data is
         * printed under the key niagaraldUserData.
         */
        @Override
        public String toString() {
            return "ViewAllPlans(offers=" + this.offers + ", niagaraldUserData=" + this.userData + ')';
        }
    }

    /**
     * Same two-field shape and contract as AllPlansState, but equals only accepts another
     * ResubscribeState, so equal field values in different state classes never compare equal.
     */
    public static final class ResubscribeState extends PurchaseState implements OfferState {
        public final PlanOffers<Offer> offers;
        public final UserData userData;

        public ResubscribeState(PlanOffers<Offer> offers, UserData userData) {
            this.offers = offers;
            this.userData = userData;
        }

        @Override
        public PlanOffers<Offer> offers() {
            return this.offers;
        }

        @Override
        public UserData userData() {
            return this.userData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResubscribeState)) {
                return false;
            } else {
                ResubscribeState that = (ResubscribeState)other;
                if (!Intrinsics.areEqual(this.offers, that.offers)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.userData, that.userData);
                }
            }
        }

        @Override
        public int hashCode() {
            int offersHash = this.offers == null ? 0 : this.offers.hashCode();
            return offersHash * 31 + (this.userData == null ? 0 : this.userData.hashCode());
        }

        @Override
        public String toString() {
            // Printed with the label ShowResubscribe.
            return "ShowResubscribe(offers=" + this.offers + ", niagaraldUserData=" + this.userData + ')';
        }
    }

    /**
     * Another offer-carrying state with identical field, equality and hashing rules; its toString
     * label is ViewSubOnlyYearly.
     */
    public static final class YearlySubState extends PurchaseState implements OfferState {
        public final PlanOffers<Offer> offers;
        public final UserData userData;

        public YearlySubState(PlanOffers<Offer> offers, UserData userData) {
            this.offers = offers;
            this.userData = userData;
        }

        @Override
        public PlanOffers<Offer> offers() {
            return this.offers;
        }

        @Override
        public UserData userData() {
            return this.userData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof YearlySubState)) {
                return false;
            } else {
                YearlySubState  that = (YearlySubState)other;
                if (!Intrinsics.areEqual(this.offers, that.offers)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.userData, that.userData);
                }
            }
        }

        @Override
        public int hashCode() {
            int offersHash = this.offers == null ? 0 : this.offers.hashCode();
            // Because every offer-carrying state uses the same hash formula, states of different
            // classes with equal fields share a hash code while still being unequal.
            return offersHash * 31 + (this.userData == null ? 0 : this.userData.hashCode());
        }

        @Override
        public String toString() {
            return "ViewSubOnlyYearly(offers=" + this.offers + ", niagaraldUserData=" + this.userData + ')';
        }
    }

    /**
     * Offer-carrying state whose toString label is ViewBuySubAndIap; construction, equality and
     * hashing match the other offer states.
     */
    public static final class BuySubAndIapState extends PurchaseState implements OfferState {
        public final PlanOffers<Offer> offers;
        public final UserData userData;

        public BuySubAndIapState(PlanOffers<Offer> offers, UserData userData) {
            this.offers = offers;
            this.userData = userData;
        }

        @Override
        public PlanOffers<Offer> offers() {
            return this.offers;
        }

        @Override
        public UserData userData() {
            return this.userData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BuySubAndIapState)) {
                return false;
            } else {
                BuySubAndIapState  that = (BuySubAndIapState)other;
                if (!Intrinsics.areEqual(this.offers, that.offers)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.userData, that.userData);
                }
            }
        }

        @Override
        public int hashCode() {
            int offersHash = this.offers == null ? 0 : this.offers.hashCode();
            return offersHash * 31 + (this.userData == null ? 0 : this.userData.hashCode());
        }

        @Override
        public String toString() {
            return "ViewBuySubAndIap(offers=" + this.offers + ", niagaraldUserData=" + this.userData + ')';
        }
    }

    /**
     * Offer-carrying state printed as ViewBothSubs; equality requires the same class and matching
     * offers and user data.
     */
    public static final class ViewBothSubsState extends PurchaseState implements OfferState {
        public final PlanOffers<Offer> offers;
        public final UserData userData;

        public ViewBothSubsState(PlanOffers<Offer> offers, UserData userData) {
            this.offers = offers;
            this.userData = userData;
        }

        @Override
        public PlanOffers<Offer> offers() {
            return this.offers;
        }

        @Override
        public UserData userData() {
            return this.userData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ViewBothSubsState)) {
                return false;
            } else {
                ViewBothSubsState  that = (ViewBothSubsState)other;
                if (!Intrinsics.areEqual(this.offers, that.offers)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.userData, that.userData);
                }
            }
        }

        @Override
        public int hashCode() {
            int offersHash = this.offers == null ? 0 : this.offers.hashCode();
            return offersHash * 31 + (this.userData == null ? 0 : this.userData.hashCode());
        }

        @Override
        public String toString() {
            return "ViewBothSubs(offers=" + this.offers + ", niagaraldUserData=" + this.userData + ')';
        }
    }

    /**
     * This and the following payload-free states are singletons compared by identity, like
     * ClosedState.
     */
    public static final class SuccessState extends PurchaseState {

        public static final SuccessState INSTANCE = new SuccessState();
    }

    public static final class DeferredState extends PurchaseState {

        public static final DeferredState INSTANCE = new DeferredState();
    }

    public static final class CancelledState extends PurchaseState {

        public static final CancelledState INSTANCE = new CancelledState();
    }

    public static final class ErrorState extends PurchaseState {

        public static final ErrorState INSTANCE = new ErrorState();
    }

    public static final class DismissedState extends PurchaseState {

        public static final DismissedState INSTANCE = new DismissedState();
    }

    public static final class FinishedState extends PurchaseState {

        public static final FinishedState INSTANCE = new FinishedState();
    }

    /**
     * One of the two OfferState implementations whose offers are always null, so callers reading
     * offers() through the interface must handle null.
     */
    public static final class PurchaseDetailsFailedState extends PurchaseState implements OfferState {
        // No offers are available in this state.
        public final PlanOffers<Offer> offers = null;
        /**
         * The only value that can vary between instances of this state.
         */
        public final UserData userData;

        /**
         * Only user data is accepted; offers keeps its field initializer value.
         */
        public PurchaseDetailsFailedState(UserData niagaraldUserData) {
            this.userData = niagaraldUserData;
        }

        @Override
        public PlanOffers<Offer> offers() {
            return this.offers;
        }

        @Override
        public UserData userData() {
            return this.userData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PurchaseDetailsFailedState)) {
                return false;
            } else {
                PurchaseDetailsFailedState  that = (PurchaseDetailsFailedState)other;
                // Both sides always hold null offers, so this check always passes and equality is
                // decided by user data alone.
                if (!Intrinsics.areEqual(this.offers, that.offers)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.userData, that.userData);
                }
            }
        }

        @Override
        public int hashCode() {
            // With offers fixed at null this reduces to 0 * 31 + userDataHash, so the result
            // equals the user data's hash, or 0 when user data is null.
            int offersHash = this.offers == null ? 0 : this.offers.hashCode();
            return offersHash * 31 + (this.userData == null ? 0 : this.userData.hashCode());
        }

        @Override
        public String toString() {
            // Printed with the label CannotLoadPurchaseDetails and always shows offers=null.
            return "CannotLoadPurchaseDetails(offers=" + this.offers + ", niagaraldUserData=" + this.userData + ')';
        }
    }

    /**
     * Second state whose offers are always null; like PurchaseDetailsFailedState it carries only
     * user data through the OfferState interface.
     */
    public static final class BillingNotReadyState extends PurchaseState implements OfferState {
        // No offers are available in this state.
        public final PlanOffers<Offer> offers = null;
        public final UserData userData;

        public BillingNotReadyState(UserData niagaraldUserData) {
            this.userData = niagaraldUserData;
        }

        @Override
        public PlanOffers<Offer> offers() {
            return this.offers;
        }

        @Override
        public UserData userData() {
            return this.userData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BillingNotReadyState)) {
                return false;
            } else {
                BillingNotReadyState  that = (BillingNotReadyState)other;
                // Always true, since offers is null on both sides; the outcome depends only on
                // user data.
                if (!Intrinsics.areEqual(this.offers, that.offers)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.userData, that.userData);
                }
            }
        }


        @Override
        public int hashCode() {
            // Equals the user data hash, as offers contributes 0.
            int offersHash = this.offers == null ? 0 : this.offers.hashCode();
            return offersHash * 31 + (this.userData == null ? 0 : this.userData.hashCode());
        }


        @Override
        public String toString() {
            // Printed with the label BillingClientNotReady, always showing offers=null.
            return "BillingClientNotReady(offers=" + this.offers + ", niagaraldUserData=" + this.userData + ')';
        }
    }

    /**
     * Carries a verification failure instead of offers and does not implement OfferState, so it
     * cannot be read through that interface.
     */
    public static final class VerificationFailedState extends PurchaseState {
        public final BillingVerification.VerificationFailure state;

        public VerificationFailedState(BillingVerification.VerificationFailure state) {
            this.state = state;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof VerificationFailedState)) {
                return false;
            } else {
                VerificationFailedState  that = (VerificationFailedState)other;
                // Null-safe: two states both holding null failures compare equal.
                return Intrinsics.areEqual(this.state, that.state);
            }
        }

        @Override
        public int hashCode() {
            // Calls hashCode on state directly, so hashing an instance built with a null failure
            // throws NullPointerException even though equals accepts null.
            return this.state.hashCode();
        }

        @Override
        public String toString() {
            // Printed as VerificationFailed with the failure under the key failedState.
            return "VerificationFailed(failedState=" + this.state + ')';
        }
    }

    /**
     * Shared read view over the seven offer-carrying states, letting code extract offers and user
     * data without a cast to a concrete state.
     */
    public interface OfferState {
        /**
         * May return null, as it does for PurchaseDetailsFailedState and BillingNotReadyState.
         */
        public PlanOffers<Offer> offers();

        UserData userData();
    }
}
