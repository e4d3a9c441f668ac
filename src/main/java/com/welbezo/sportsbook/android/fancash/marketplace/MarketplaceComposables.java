/*
 * Builds internal.i instances once, when the class loads, each from a fixed integer, a shared
 * content object and false. errorStateLambda uses ErrorStateContent.instance and the others use
 * MarketplaceSlotContent constants.
 */
package com.welbezo.sportsbook.android.fancash.marketplace;

public abstract class MarketplaceComposables {
    /**
     * Each field is constructed with its own integer as the first argument.
     */
    public static final androidx.compose.runtime.internal.i errorStateLambda = new androidx.compose.runtime.internal.i(1563164882, ErrorStateContent.instance, false);
    public static final androidx.compose.runtime.internal.i loadingStateLambda = new androidx.compose.runtime.internal.i(971672020, MarketplaceSlotContent.BUTTON_TEXT, false);
    public static final androidx.compose.runtime.internal.i emptyStateLambda = new androidx.compose.runtime.internal.i(1561317918, MarketplaceSlotContent.NEGATIVE_BUTTON, false);

    static {
        new androidx.compose.runtime.internal.i(-1639356860, MarketplaceSlotContent.BACKGROUND_BOX, false);
        new androidx.compose.runtime.internal.i(-666103725, MarketplaceSlotContent.PRICE_LABEL, false);
    }
}
