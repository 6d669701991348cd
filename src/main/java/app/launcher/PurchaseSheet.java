/*
 * Builds a purchase sheet's footer text and its plan price labels from the current offers, user
 * data and remote config flags. The constructor finds the header, info and button views in the
 * inflated layout and decides once whether only the subscription plan is shown. bindFooter writes
 * one spannable line of tappable links (sign-in email, price notice, help, plan toggle, restore)
 * into the header view. formatPlanPrice turns one offer into a two-line label: the button text,
 * then a smaller HTML price line. Subclasses decide only whether the asterisk marker is hidden.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.MathContext;

import dralalio.launcher.R;
import kotlin.NoWhenBranchMatchedException;

public abstract class PurchaseSheet extends BaseSheet {
    public static final PurchaseSheet.Companion Companion = new PurchaseSheet.Companion();
    /**
     * Source of the current offer pair and user data; read again on each bindFooter call, so the
     * footer reflects its state at bind time.
     */
    public final PurchaseState.OfferState purchaseUiManager;
    public final TextView headerTextView;
    public final TextView infoTextView;
    public final TextView buttonTertiary;
    public final TextView buttonSecondary;
    public final TextView buttonPrimary;
    public final TextView actionButton;
    public final boolean onlySubPlan;
    public final UserRepository purchaseRepository;
    public final RepositoryType priceFormatter;
    public final SignInNavigator dialogCreator;
    
    /**
     * The payload supplies the config passed to the base class plus the repository, formatter and
     * sign-in navigator kept in fields; all views must exist in the purchase plan layout.
     */
    public PurchaseSheet(ActivityHost host, PurchaseState.OfferState purchaseUiManager, PurchaseSheet.Payload initPayload) {
        super(host, initPayload.purchaseRemoteConfig, R.layout.purchase_sheet_purchase_plan);
        
        this.purchaseUiManager = purchaseUiManager;
        headerTextView = (TextView) rootView.findViewById(R.id.header_text_view);
        buttonPrimary = (TextView) rootView.findViewById(R.id.button_primary);
        buttonSecondary = (TextView) rootView.findViewById(R.id.button_secondary);
        infoTextView = (TextView) rootView.findViewById(R.id.info_text_view);
        purchaseRepository = initPayload.purchaseRepository;
        priceFormatter = initPayload.priceFormatter;
        dialogCreator = initPayload.dialogCreator;
        buttonTertiary = (TextView) rootView.findViewById(R.id.button_tertiary);
        // The secondary button doubles as the action button returned by getActionButton, so both
        // names refer to one view.
        actionButton = buttonSecondary;
        
        boolean onlySub;
        // A forced subscription plan wins over config; otherwise the only_show_sub_plan flag is
        // used, and a missing flag counts as false.
        if (initPayload.purchaseRemoteConfig.isForcedSubPlan()) {
            onlySub = true;
        } else {
            Boolean configValue = initPayload.purchaseRemoteConfig.config.getBooleanOrNull("only_show_sub_plan");
            onlySub = configValue != null ? configValue : false;
        }
        
        onlySubPlan = onlySub;
    }
    
    public boolean isOnlySubPlan() {
        return onlySubPlan;
    }
    
    @Override
    public void bindFooter() {
        // Help link is shown unless config explicitly sets the flag to false; a missing value
        // defaults to true.
        Boolean showHelpConfig = remoteConfig.config.getBooleanOrNull("purchase_screen_show_help_in_sheet");
        boolean showHelp = showHelpConfig != null ? showHelpConfig : true;
        
        OfferPair offers = purchaseUiManager.offers();
        // The second offer is preferred and the first is the fallback, so the trial state comes
        // from whichever is present, second first.
        PriceIncrease offer = offers != null ? (PriceIncrease) offers.second : null;
        if (offer == null) {
            offer = offers != null ? (PriceIncrease) offers.first : null;
        }
        
        Integer trialDays;
        if (offer != null && offer.newPrice != null) {
            trialDays = offer.newPrice.trialDays;
        } else {
            trialDays = null;
        }
        
        // Three states: null when trial days are unknown, TRUE when days > 0, FALSE when 0 or
        // negative; appendPriceText picks a notice from this.
        Boolean trialOffer = trialDays == null ? null : trialDays > 0 ? Boolean.TRUE : Boolean.FALSE;
        
        final UserData userData = purchaseUiManager.userData();
        String email = userData != null ? userData.email : null;
        
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (email != null) {
            String emailHeader = context.getString(R.string.account_signed_in_as, email);
            // Tapping the signed-in email starts the sign-in action; it requires the account to be
            // not valid, otherwise invoke throws IllegalArgumentException before launching.
            final class SignInClick extends FunctionBase implements Function1 {
                SignInClick() {
                    super(1);
                }
                
                @Override
                public final Object invoke(Object o) {
                    SignInNavigator navigator = PurchaseSheet.this.dialogCreator;
                    UserData data = userData;
                    if (data.account.isValid) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    IndexGuard.launch(navigator.scope, null, new SignInAction(data, navigator), 3);
                    return UnitValue.INSTANCE;
                }
            }
            
            // Each link is a span over its own appended text, so clicks hit only that segment once
            // the movement method is set below.
            sb.append(emailHeader, new ActionClickableSpan(new SignInClick()), 0);
            ChooserConfig.addLineBreak(sb);
        }
        
        // The price notice is added when either offer exists, even if trial state is null, in
        // which case no trial notice line follows.
        if ((offers != null ? (PriceIncrease) offers.second : null) != null
                || (offers != null ? (PriceIncrease) offers.first : null) != null) {
            this.appendPriceText(sb, trialOffer);
            ChooserConfig.addLineBreak(sb);
        }
        
        if (showHelp) {
            final class HelpClick extends FunctionBase implements Function1 {
                HelpClick() {
                    super(1);
                }
                
                @Override
                public final Object invoke(Object o) {
                    UrlLauncher.openUrl(PurchaseSheet.this.resourceHelper, "https://help.app.example/article/10-purchase-help");
                    return UnitValue.INSTANCE;
                }
            }
            
            sb.append(context.getText(R.string.button_help), new ActionClickableSpan(new HelpClick()), 0);
        }
        
        // The plan toggle link appears only in sub-only mode; its label flips between view-plans
        // and go-back according to the current showAllPlans value.
        if (isOnlySubPlan()) {
            // Separator goes before the toggle only when help preceded it, so the line never
            // starts with a bullet.
            if (showHelp) {
                sb.append(" \u2022 ");
            }
            
            int toggleRes = !planToggle.showAllPlans ? R.string.purchase_view_plans : R.string.button_go_back;
            CharSequence toggleName = context.getText(toggleRes);
            final class PlanToggleClick extends FunctionBase implements Function1 {
                PlanToggleClick() {
                    super(1);
                }
                
                @Override
                public final Object invoke(Object o) {
                    PlanToggle toggle = PurchaseSheet.this.planToggle;
                    // Flips the flag, logs an event only when switching to all plans, then
                    // refreshes so the sheet rebuilds with the new plan set.
                    toggle.showAllPlans = !toggle.showAllPlans;
                    if (toggle.showAllPlans) {
                        BillingManager.Companion.logEvent(toggle.eventLogger, "pro_show_all_plans");
                    }
                    
                    toggle.refresh();
                    return UnitValue.INSTANCE;
                }
            }
            
            sb.append(toggleName, new ActionClickableSpan(new PlanToggleClick()), 0);
        }
        
        // A bullet precedes the restore link only when help or the toggle came before it; restore
        // is always the last segment.
        if (showHelp || isOnlySubPlan()) {
            sb.append(" \u2022 ");
        }
        
        final class RestoreClick extends FunctionBase implements Function1 {
            RestoreClick() {
                super(1);
            }
            
            @Override
            public final Object invoke(Object o) {
                // Restore runs in the view's coroutine scope, so it is tied to the sheet's view
                // rather than the sign-in navigator's scope.
                IndexGuard.launch(Utils.getViewScope(PurchaseSheet.this.resourceHelper), null,
                        new RestoreAction(PurchaseSheet.this, null), 3);
                return UnitValue.INSTANCE;
            }
        }
        
        sb.append(context.getText(R.string.restore_membership), new ActionClickableSpan(new RestoreClick()), 0);
        TextView header = headerTextView;
        header.setVisibility(0);
        // LinkMovementMethod is what makes the clickable spans respond to taps; without it the
        // text would render but not react.
        header.setMovementMethod(LinkMovementMethod.getInstance());
        header.setText(sb, TextView.BufferType.SPANNABLE);
    }
    
    public void appendPriceText(SpannableStringBuilder sb, Boolean trialOffer) {
        // Maps trial state to a notice: TRUE gives the free trial notice, FALSE the
        // already-participated notice, null adds no second line.
        Integer it = trialOffer == null ? null : (trialOffer ? R.string.purchase_free_trial_notice : R.string.purchase_free_trial_participated_notice);
        String message = DimenUtils.formatSubtitle(resourceHelper, R.string.concatenation_dot, R.string.sub_button_renewal_automatic, R.string.sub_button_cancel, null, null, 24);
        // Asterisk prefix pairs with the asterisk appended to non-lifetime prices in
        // formatPlanPrice, and both are governed by isAsteriskHidden.
        if (!isAsteriskHidden()) {
            sb.append(context.getText(R.string.asterisk));
            sb.append(' ');
        }
        
        sb.append(message);
        if (it != null) {
            sb.append('\n');
            sb.append(context.getText(it));
        }
    }
    
    /**
     * Subclasses decide whether price texts carry the asterisk marker linking them to the renewal
     * notice.
     */
    public abstract boolean isAsteriskHidden();
    
    @Override
    public final TextView getActionButton() {
        return actionButton;
    }
    
    /**
     * Requires offer.newPrice to be non-null; oldPrice may be null and then no reduced price or
     * discount is shown.
     */
    public final SpannableStringBuilder formatPlanPrice(PriceIncrease offer) {
        OfferPrice newPrice = offer.newPrice;
        OfferPrice oldPrice = offer.oldPrice;
        Period lifetime = Period.LIFETIME;
        Integer trialDays = newPrice.trialDays;
        String trialText = priceFormatter.formatPrice(trialDays != null ? trialDays : 0, false);
        Period period = newPrice.period;
        int periodRes;
        // The switch covers period ordinals 0, 1 and 2; any further ordinal throws
        // NoWhenBranchMatchedException.
        switch (period.ordinal()) {
            case 0 -> periodRes = R.string.sub_button_period_month;
            case 1 -> periodRes = R.string.sub_button_period;
            case 2 -> periodRes = R.string.iap_button_period;
            default -> throw new NoWhenBranchMatchedException();
        }
        
        String periodText = context.getString(periodRes);
        String buttonText = trialText;
        // A null trial text means no trial label, so the button falls back to a generic lifetime
        // or subscription label.
        if (trialText == null) {
            if (period == lifetime) {
                buttonText = context.getString(R.string.iap_button);
            } else {
                buttonText = context.getString(R.string.sub_button_v2);
            }
        }
        
        String priceWithPeriod;
        // A struck reduced price is shown only when the old offer has the same period and a
        // strictly higher amount.
        if (oldPrice != null && oldPrice.period == newPrice.period && oldPrice.amount.compareTo(newPrice.amount) > 0) {
            priceWithPeriod = context.getString(R.string.concatenation_reduced_price_with_period, oldPrice.priceText, newPrice.priceText, periodText);
        } else {
            priceWithPeriod = context.getString(R.string.concatenation_price_with_period, newPrice.priceText, periodText);
        }
        
        if (oldPrice != null) {
            Period oldPeriod = oldPrice.period;
            Period newPeriod = newPrice.period;
            if (oldPeriod != newPeriod) {
                int discount;
                // Savings of a yearly plan against twelve monthly payments, in percent
                if (oldPeriod == Period.MONTHLY && newPeriod == Period.YEARLY) {
                    BigDecimal divisor = oldPrice.amount.multiply(BigDecimal.valueOf(12L));
                    BigDecimal dividend = newPrice.amount;
                    if (divisor.compareTo(dividend) >= 0) {
                        discount = BigDecimal.ONE.subtract(dividend.divide(divisor, MathContext.DECIMAL64))
                                .scaleByPowerOfTen(2).intValue();
                    } else {
                        discount = 0;
                    }
                } else {
                    discount = 0;
                }
                
                if (discount > 0) {
                    String discountText = resourceHelper.getString(R.string.purchase_discount_message, discount + "%");
                    // For a recurring plan without trial text, the discount replaces the button
                    // text; otherwise it is joined onto the price line with a dot.
                    if (period != lifetime && trialText == null) {
                        buttonText = discountText;
                    } else {
                        priceWithPeriod = context.getString(R.string.concatenation_dot, priceWithPeriod, discountText);
                    }
                }
            }
        }
        
        // Trial wrapping happens after any discount was appended, so the trial template encloses
        // the full price text.
        if (trialText != null) {
            priceWithPeriod = context.getString(R.string.sub_button_price_free_trial, priceWithPeriod);
        }
        
        // Lifetime purchases never get the asterisk, since the renewal notice only concerns
        // recurring plans.
        boolean shouldAppendAsterisk = !isAsteriskHidden() && period != lifetime;
        if (shouldAppendAsterisk) {
            priceWithPeriod = context.getString(R.string.asterisk_at_the_end, priceWithPeriod);
        }
        
        // Line one is plain button text; line two is the price parsed as HTML, using the
        // flags-taking API from SDK 24 and the older call below it, then shrunk by a relative size
        // span.
        return new SpannableStringBuilder().append(buttonText).append('\n')
                .append(Build.VERSION.SDK_INT >= 24 ? HtmlApi24.fromHtml(priceWithPeriod, 63) : Html.fromHtml(priceWithPeriod),
                        new RelativeSizeSpan(0.85714287F), 0);
    }
    
    public static final class Companion {}
    
    /**
     * Bundles the collaborators a sheet needs; equality and hash compare all four fields in order.
     */
    public static final class Payload {
        public final UserRepository purchaseRepository;
        public final RepositoryType priceFormatter;
        public final FragmentArgs purchaseRemoteConfig;
        public final SignInNavigator dialogCreator;
        
        public Payload(UserRepository purchaseRepository, FragmentArgs purchaseRemoteConfig, RepositoryType priceFormatter, SignInNavigator dialogCreator) {
            this.purchaseRepository = purchaseRepository;
            this.purchaseRemoteConfig = purchaseRemoteConfig;
            this.priceFormatter = priceFormatter;
            this.dialogCreator = dialogCreator;
        }
        
        @Override
        public final String toString() {
            return "Payload(purchaseRepository=" + purchaseRepository + ", purchaseRemoteConfig=" + purchaseRemoteConfig + ", purchaseUiManager=" + priceFormatter + ", niagaraldDialogCreator=" + dialogCreator + ')';
        }
        
        @Override
        public final int hashCode() {
            // Calls hashCode on every field, so all four fields must be non-null when hashing.
            return ((purchaseRepository.hashCode() * 31 + purchaseRemoteConfig.hashCode()) * 31 + priceFormatter.hashCode()) * 31 + dialogCreator.hashCode();
        }
        
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PurchaseSheet.Payload)) {
                return false;
            } else {
                PurchaseSheet.Payload payload = (PurchaseSheet.Payload) other;
                if (!Utils.areEqual(purchaseRepository, payload.purchaseRepository)) {
                    return false;
                } else if (!Utils.areEqual(purchaseRemoteConfig, payload.purchaseRemoteConfig)) {
                    return false;
                } else if (!Utils.areEqual(priceFormatter, payload.priceFormatter)) {
                    return false;
                } else {
                    return Utils.areEqual(dialogCreator, payload.dialogCreator);
                }
            }
        }
    }
}
