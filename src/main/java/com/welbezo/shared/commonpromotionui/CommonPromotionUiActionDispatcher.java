/*
 * Wraps many serializer factories in one no-argument Function0. The fixed index picks a type, and
 * invoke calls that type's static createSerializer and returns the result as Object. The types
 * come from this promotion UI module and from the common UI components, graphics and model
 * packages. Nested subtypes such as HorizontalButtonPadding.Greedy, the notification box action
 * variants and the CoreShape shapes have indices of their own, separate from their parent's.
 */
package com.welbezo.shared.commonpromotionui;

import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientAction;
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput;
import com.welbezo.shared.commonpromotionui.actionhandler.EarlyLifePromoInitiatedFrom;
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryInputAction;
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryScreenAction;
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData;
import com.welbezo.shared.commonui.components.BackgroundGradientType;
import com.welbezo.shared.commonui.components.BorderGradientType;
import com.welbezo.shared.commonui.components.BottomNavSheetType;
import com.welbezo.shared.commonui.components.HorizontalButtonPadding;
import com.welbezo.shared.commonui.components.IconPlacement;
import com.welbezo.shared.commonui.components.IconViewData;
import com.welbezo.shared.commonui.components.StakeInputState;
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction;
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction;
import com.welbezo.shared.commonui.components.promos.CommonOfferViewData;
import com.welbezo.shared.commonui.graphics.CoreShape;
import com.welbezo.shared.commonui.model.AccountOfferType;
import com.welbezo.shared.commonui.model.HapticActionFeedback;
import com.welbezo.shared.commonui.model.InputAlertIcon;
import com.welbezo.shared.commonui.model.InputFieldType;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambda shared by several static factories; the index picks the factory to call.
 */
public final class CommonPromotionUiActionDispatcher implements Function0<Object> {
    /**
     * Set once at construction. Because invoke takes no argument, the index is its only input, and
     * each number is tied to one type only by this switch.
     */
    public final int dispatchIndex;

    public CommonPromotionUiActionDispatcher(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * Each call runs the chosen factory again; whether it returns a new or a shared serializer is
     * up to that factory.
     */
    @Override
    public final Object invoke() {
        // Any index not listed, including negatives and values from 29 up, falls to the default
        // and yields the InputFieldType serializer.
        switch (dispatchIndex) {
            case 0: return PromoIDType.createSerializer();
            case 1: return PromosClientInput.createSerializer();
            case 2: return AcquisitionPromoClientAction.createSerializer();
            case 3: return AcquisitionPromoClientInput.createSerializer();
            case 4: return EarlyLifePromoInitiatedFrom.createSerializer();
            case 5: return PromoCodeEntryInputAction.createSerializer();
            case 6: return PromoCodeEntryScreenAction.createSerializer();
            case 7: return PromoCardItemViewData.createSerializer();
            case 8: return BackgroundGradientType.createSerializer();
            case 9: return BorderGradientType.createSerializer();
            case 10: return BottomNavSheetType.createSerializer();
            case 11: return HorizontalButtonPadding.createSerializer();
            // Index 12 asks the nested Greedy type rather than HorizontalButtonPadding itself,
            // which is index 11, so the two are separate entries.
            case 12: return HorizontalButtonPadding.Greedy.createSerializer();
            case 13: return IconPlacement.createSerializer();
            case 14: return IconViewData.createSerializer();
            case 15: return StakeInputState.createSerializer();
            // Indices 16 to 18 and 19 to 21 each pair a parent type with its two nested variants.
            // The order is the parent first, then Dismiss or Dismissable, then None.
            case 16: return ColoredNotificationBoxAction.createSerializer();
            case 17: return ColoredNotificationBoxAction.Dismiss.createSerializer();
            case 18: return ColoredNotificationBoxAction.None.createSerializer();
            case 19: return NotificationBoxAction.createSerializer();
            case 20: return NotificationBoxAction.Dismissable.createSerializer();
            case 21: return NotificationBoxAction.None.createSerializer();
            case 22: return CommonOfferViewData.createSerializer();
            case 23: return CoreShape.createSerializer();
            case 24: return CoreShape.Capsule.createSerializer();
            case 25: return CoreShape.Rectangle.createSerializer();
            case 26: return AccountOfferType.createSerializer();
            case 27: return HapticActionFeedback.createSerializer();
            case 28: return InputAlertIcon.createSerializer();
            default: return InputFieldType.createSerializer();
        }
    }
}
