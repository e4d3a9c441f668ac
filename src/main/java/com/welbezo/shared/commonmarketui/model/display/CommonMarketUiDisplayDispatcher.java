/*
 * Bundles many one-argument functions into one Function1 whose fixed index picks the target.
 * Invoke casts the untyped argument to the type that target expects and returns the target's
 * result. By argument type, the targets take a CommonIcon or table display items (0 to 4), an
 * EventHeaderMetadataItem for the Sgp methods (5 to 12), an Integer (13, 14), a SubgroupBuilder
 * (15 to 25), a QuickLinkViewData (26), a ButtonWithAction (27, 28), and a SandboxGroupBuilder by
 * default. The index alone ties the argument's expected type to its target.
 */
package com.welbezo.shared.commonmarketui.model.display;

import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData;
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultLiveMetadataUseCase;
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultPregameMetadataUseCase;
import com.welbezo.shared.commonmarketui.model.mock.CommonMarketUiMocks;
import com.welbezo.shared.commonmarketui.model.mock.CommonMarketUiTemplateSandboxProvider;
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewData;
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListViewData;
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData;
import com.welbezo.shared.commonpromotionui.component.generated.PromoCardUiMocksSandboxProvider;
import com.welbezo.shared.commonui.components.ButtonWithAction;
import com.welbezo.shared.core.commonui.CommonIcon;
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument lambda shared by several functions; the index picks the function to call.
 */
public final class CommonMarketUiDisplayDispatcher implements Function1<Object, Object> {
    /**
     * Set once; the index decides both the target and the cast applied to the argument, so whoever
     * supplies the argument must match the type that this index expects.
     */
    public final int dispatchIndex;

    public CommonMarketUiDisplayDispatcher(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * A mismatched argument fails at the cast with a ClassCastException before the target runs.
     * For example, index 13 given a Long rather than an Integer throws there, because the cast
     * does not convert between number types. A null argument passes any of these casts unchanged.
     */
    @Override
    public final Object invoke(Object arg) {
        // Indices outside 0 to 28, negatives included, reach the default, which casts to
        // SandboxGroupBuilder. So an out-of-range index paired with any other argument type throws
        // ClassCastException.
        switch (dispatchIndex) {
            case 0: return MarketHeaderRowViewData.iconName((CommonIcon) arg);
            case 1: return TableBetDisplayViewData.headerTitleText((TableDisplayHeaderItem) arg);
            case 2: return TableBetDisplayViewData.stringifySelectionRow((TableDisplaySelectionRow) arg);
            case 3: return TableDisplaySelectionRow.stringifySelection((BetBoxItemViewData) arg);
            case 4: return TableGroupDisplayData.stringifyGroup((TableGroupDisplayViewData) arg);
            // Cases 5 to 11 each call a different DefaultLiveMetadataUseCase method on the same
            // argument type. Swapping two of these numbers would pass the cast unnoticed and only
            // change which badge method runs.
            case 5: return DefaultLiveMetadataUseCase.addSgpBadgeToEvent((EventHeaderMetadataItem) arg);
            case 6: return DefaultLiveMetadataUseCase.addSgpBadgeToItem((EventHeaderMetadataItem) arg);
            case 7: return DefaultLiveMetadataUseCase.addSgpBadgeToLive((EventHeaderMetadataItem) arg);
            case 8: return DefaultLiveMetadataUseCase.addSgpBadgeToTab((EventHeaderMetadataItem) arg);
            case 9: return DefaultLiveMetadataUseCase.addSgpBadgeToPrefix((EventHeaderMetadataItem) arg);
            case 10: return DefaultLiveMetadataUseCase.addSgpBadgeToMatch((EventHeaderMetadataItem) arg);
            case 11: return DefaultLiveMetadataUseCase.addSgpBadgeToScore((EventHeaderMetadataItem) arg);
            case 12: return DefaultPregameMetadataUseCase.addSgp((EventHeaderMetadataItem) arg);
            case 13: return CommonMarketUiMocks.sliderItemForIndex((Integer) arg);
            case 14: return CommonMarketUiMocks.moveTheLineRowForIndex((Integer) arg);
            // Cases 15 to 25 all take a SubgroupBuilder, whereas the default takes the different
            // SandboxGroupBuilder, so the two builder kinds cannot share an index.
            case 15: return CommonMarketUiTemplateSandboxProvider.addTableGroupDisplaysContent((SubgroupBuilder) arg);
            case 16: return CommonMarketUiTemplateSandboxProvider.addCarouselItemsContent((SubgroupBuilder) arg);
            case 17: return CommonMarketUiTemplateSandboxProvider.addCarouselContent((SubgroupBuilder) arg);
            case 18: return CommonMarketUiTemplateSandboxProvider.addBetLegItemContent((SubgroupBuilder) arg);
            case 19: return CommonMarketUiTemplateSandboxProvider.addBetLegContainerContent((SubgroupBuilder) arg);
            case 20: return CommonMarketUiTemplateSandboxProvider.addTableBetDisplaysContent((SubgroupBuilder) arg);
            case 21: return CommonMarketUiTemplateSandboxProvider.featuredItemHeadersContent((SubgroupBuilder) arg);
            case 22: return CommonMarketUiTemplateSandboxProvider.provideSliderContent((SubgroupBuilder) arg);
            case 23: return CommonMarketUiTemplateSandboxProvider.provideMoveTheLineContent((SubgroupBuilder) arg);
            case 24: return CommonMarketUiTemplateSandboxProvider.addBetBoxesContent((SubgroupBuilder) arg);
            case 25: return CommonMarketUiTemplateSandboxProvider.addFeaturedMarketPreviewsContent((SubgroupBuilder) arg);
            case 26: return QuickLinksListViewData.stringifyLink((QuickLinkViewData) arg);
            case 27: return PromoCardItemViewData.ReferAFriendPromoCardViewData.buttonToText((ButtonWithAction) arg);
            case 28: return PromoCardItemViewData.TextOnlyPromoCardViewData.buttonToText((ButtonWithAction) arg);
            default: return PromoCardUiMocksSandboxProvider.populateSandboxGroup((SandboxGroupBuilder) arg);
        }
    }
}
