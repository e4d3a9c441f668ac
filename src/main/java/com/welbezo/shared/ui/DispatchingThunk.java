/*
 * Packages a single click handler as a no-argument Kotlin function that carries one untyped
 * payload and a one-argument callback. invoke() switches on the stored index, casts the payload to
 * the model type that handler expects, calls the handler with the callback and returns its result.
 * The two constructors store the same three fields and differ only in parameter order, so either
 * one can build any variant.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionsItem;
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionFooter;
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem;
import com.welbezo.shared.accountdetails.model.InfoLabelViewData;
import com.welbezo.shared.accountdetails.model.MyReferralsViewData;
import com.welbezo.shared.core.commonui.HeaderImage;
import com.welbezo.shared.limitsV2.model.AddLimitItemViewData;
import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2;
import com.welbezo.shared.limitsV2.model.LimitItemViewDataV2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingThunk implements Function0 {
    // Selects the lambda body that invoke() runs.
    public final int index;
    /**
     * Held as Object so one class can carry every payload type. The cast happens in invoke(), so a
     * non-null payload of the wrong type for its index fails there with ClassCastException rather
     * than at construction.
     */
    public final Object payload;
    public final Function1 callback;

    public DispatchingThunk(Object obj, Function1 function1, int i) {
        this.index = i;
        this.payload = obj;
        this.callback = function1;
    }

    public DispatchingThunk(Function1 function1, Object obj, int i) {
        this.index = i;
        this.callback = function1;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 3, 6 and 8 pass the payload before the callback; the others pass the callback
        // first. Any index outside 0 to 8 reaches the standard limit edit handler and needs a
        // StandardLimitDetailsItemViewData payload.
        switch (this.index) {
            case 0:
                return CommonAddLimitsComponentKt$AddLimitsScreenV2$2.limitItemClick(this.callback, (AddLimitItemViewData) this.payload);
            case 1:
                return CommonLimitsComponentKt$LimitsScreenV2$2.dispatchLimitAction(this.callback, (LimitItemViewDataV2) this.payload);
            case 2:
                return TieredLoyaltyCardComponentKt$TieredLoyaltyCardComponent$2$3$3.onInfoLabelClick(this.callback, (InfoLabelViewData) this.payload);
            case 3:
                return AccountDetailsV2FanCashKt.invokeFanCashAction((AccountDetailsV2SectionItem.FanCash) this.payload, this.callback);
            case 4:
                return AccountDetailsV2ReferralsKt.dispatchReferralAction(this.callback, (MyReferralsViewData) this.payload);
            case 5:
                return AccountDetailsV2ScreenKt.invokeFooterAction(this.callback, (AccountDetailsV2SectionFooter) this.payload);
            case 6:
                return AccountDetailsV2ScreenKt.invokeHeaderImageLink((HeaderImage) this.payload, this.callback);
            case 7:
                return AccountDetailsV2ScreenKt.invokeOptionAction(this.callback, (AccountDetailsV2OptionsItem) this.payload);
            case 8:
                return LimitDetailsItemViewKt.onSimpleEditAction((LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData) this.payload, this.callback);
            default:
                return LimitDetailsItemViewKt.onStandardEditAction((LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData) this.payload, this.callback);
        }
    }
}
