/*
 * Bundles thirty callbacks and provider calls from across the shared UI into one raw Kotlin
 * zero-argument function, keyed by an index and two untyped captured values. A caller builds an
 * instance with the index of the action it needs and the two values that action reads, then later
 * calls invoke with no arguments. The values are cast only at that point. Most branches forward to
 * a static helper and return its result; the last three build an action inline, pass it to a
 * captured callback and return Unit.
 */
package com.welbezo.shared.feature.betslip.core.providers;

import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData;
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInputActions;
import com.welbezo.shared.betslip.core.domain.models.BetEventData;
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem;
import com.welbezo.shared.cards.models.CardsFooterViewData;
import com.welbezo.shared.cards.models.CardsTabItem;
import com.welbezo.shared.cards.models.SearchSuggestionViewData;
import com.welbezo.shared.cards.models.SegmentTab;
import com.welbezo.shared.cards.models.filters.CardsFilterButtonViewData;
import com.welbezo.shared.cards.models.filters.CardsFilterViewData;
import com.welbezo.shared.commonmarketui.model.SliderBetBoxViewData;
import com.welbezo.shared.commonmarketui.model.display.TableDisplaySelectionRow;
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData;
import com.welbezo.shared.commonui.BaseViewData;
import com.welbezo.shared.commonui.components.CircleButtonWithAction;
import com.welbezo.shared.commonui.components.ColumnComponentWithActionViewData;
import com.welbezo.shared.commonui.components.RowComponentWithActionViewData;
import com.welbezo.shared.commonui.components.SelectableTextItemViewData;
import com.welbezo.shared.commonui.components.Typography;
import com.welbezo.shared.commonui.components.W2GBlockingSheetViewData;
import com.welbezo.shared.core.cards.tabs.FilterViewData;
import com.welbezo.shared.core.commonui.CheckboxViewData;
import com.welbezo.shared.filter.CardsFilterButtonKt;
import com.welbezo.shared.filter.CardsFilterSelectionComponentKt;
import com.welbezo.shared.footer.CardsFooterComponentKt;
import com.welbezo.shared.limits.domain.data.model.Limit;
import com.welbezo.shared.limits.domain.data.model.LimitSuperType;
import com.welbezo.shared.limits.domain.data.model.LimitType;
import com.welbezo.shared.limits.providers.DefaultLimitGroupViewDataProvider;
import com.welbezo.shared.limits.providers.DefaultSetLimitScreenViewDataProvider;
import com.welbezo.shared.location.model.GeoToolbarViewData;
import com.welbezo.shared.search.SearchSuggestionComponentKt;
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData;
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultCreateSportsbookDataUpdateUseCase;
import com.welbezo.shared.tabs.BoxTabComponentKt;
import com.welbezo.shared.transactions.domain.data.source.model.SimpleFancashTransactionItemDomainData;
import com.welbezo.shared.transactions.domain.data.source.model.SimpleTransactionItemDomainData;
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewDataKt;
import com.welbezo.shared.transactions.repository.TransactionState;
import com.welbezo.shared.ui.components.bottomsheets.W2GBottomSheetContentKt;
import com.welbezo.shared.ui.components.buttons.SegmentTabComponentKt;
import com.welbezo.shared.ui.components.filters.MultiSelectableTextGroupKt;
import com.welbezo.shared.ui.components.icons.IconViewKt;
import com.welbezo.shared.ui.components.topbar.GeoStatusComponentKt;
import com.welbezo.shared.ui.components.topbar.TopBarAuthAction;
import com.welbezo.shared.ui.components.topbar.TopBarAuthActionKt;
import com.welbezo.shared.ui.layouts.RowComponentKt;
import com.welbezo.shared.ui.markets.MarketFiltersKt;
import com.welbezo.shared.ui.markets.SliderBetBoxComponentKt;
import com.welbezo.shared.ui.markets.TableBetDisplayComponentKt;
import com.welbezo.shared.wallet.model.DepositInitiation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs the two-argument callback chosen by index with the captured values.
public final class ProviderActionThunk implements Function0 {

    /**
     * The type this holds depends on the index. The cast happens only in invoke, so a mismatched
     * pairing fails there with ClassCastException rather than at construction.
     */
    public final Object first;

    public final int index;

    /**
     * For most callback branches this is the view data or value sent along with the callback, but
     * cases 23 and 26 keep the callback here instead.
     */
    public final Object second;

    /**
     * The index comes first in this constructor, ahead of both values. It must be chosen together
     * with two values of the types its branch casts to.
     */
    public ProviderActionThunk(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Each branch casts first and second to its own pair of types. The default branch catches
        // 29 and any unlisted index, so a wrong index with mismatched values shows up as a
        // ClassCastException, not a no-op.
        switch (this.index) {
            // Indices 0 and 1 are the betslip's own entries: the event metadata provider with its
            // event data, and a preview item with typography.
            case 0:
                return DefaultEventMetadataProvider.createEventNameGroup((DefaultEventMetadataProvider)
                                                                                 this.first,
                                                                         (BetEventData) this.second);
            case 1:
                return DefaultPreviewBetslipCardProvider.createNumberOfBetsGroup((DomainBetItem.PreviewBetItem)
                                                                                         this.first,
                                                                                 (Typography)
                                                                                         this.second);
            // Indices 2 to 5 pass a callback first and a filter-button, filter-selection or footer
            // view data second, each to that component's static helper.
            case 2:
                return CardsFilterButtonKt.invokeCircularButtonAction((Function1) this.first,
                                                                      (CardsFilterButtonViewData.CircularButtonViewData)
                                                                              this.second);
            case 3:
                return CardsFilterButtonKt.invokeOutlineButtonAction((Function1) this.first,
                                                                     (CardsFilterButtonViewData.OutlineButtonViewData)
                                                                             this.second);
            case 4:
                return CardsFilterSelectionComponentKt.invokeCardsFilterSelectionRowClick((Function1)
                                                                                                  this.first,
                                                                                          (CardsFilterViewData.CardsFilterSelectionViewData)
                                                                                                  this.second);
            case 5:
                return CardsFooterComponentKt.invokeOneButtonAction((Function1) this.first,
                                                                    (CardsFooterViewData.OneButtonFooterViewData)
                                                                            this.second);
            // Indices 6 and 7 give the limit-group provider either an existing Limit or a
            // LimitSuperType, matching the edit and add helpers' parameter types.
            case 6:
                return DefaultLimitGroupViewDataProvider.editLimitOf((DefaultLimitGroupViewDataProvider)
                                                                             this.first,
                                                                     (Limit) this.second);
            case 7:
                return DefaultLimitGroupViewDataProvider.addLimitOf((DefaultLimitGroupViewDataProvider)
                                                                            this.first,
                                                                    (LimitSuperType) this.second);
            // Here the callback is paired with a LimitType value rather than a view data object.
            case 8:
                return DefaultSetLimitScreenViewDataProvider.notifyDelegate((Function1) this.first,
                                                                            (LimitType)
                                                                                    this.second);
            case 9:
                return SearchSuggestionComponentKt.onSearchSuggestionSelected((Function1) this.first,
                                                                              (SearchSuggestionViewData)
                                                                                      this.second);
            // Index 10 carries a sportsbook update use case and the market source data, not a UI
            // callback.
            case 10:
                return DefaultCreateSportsbookDataUpdateUseCase.loadMarket((DefaultCreateSportsbookDataUpdateUseCase)
                                                                                   this.first,
                                                                           (MarketAtsSourceData)
                                                                                   this.second);
            case 11:
                return BoxTabComponentKt.onTabItemSelected((Function1) this.first,
                                                           (CardsTabItem.BoxTabItem) this.second);
            // Indices 12 and 13 carry no callback. Both pair a TransactionState with a transaction
            // item, but in opposite order, so swapping first and second between them fails at the
            // casts.
            case 12:
                return SimpleTransactionItemViewDataKt.stageDetailAndShowDrawer((SimpleTransactionItemDomainData)
                                                                                        this.first,
                                                                                (TransactionState)
                                                                                        this.second);
            case 13:
                return SimpleTransactionItemViewDataKt.stageFancashDetailAndShowDrawer((TransactionState)
                                                                                               this.first,
                                                                                       (SimpleFancashTransactionItemDomainData)
                                                                                               this.second);
            // Indices 14 to 22, 24 and 25 all follow one shape: first is the callback, and second
            // is the view data or value handed to the helper with it.
            case 14:
                return W2GBottomSheetContentKt.invokeCustomerSupportAction((Function1) this.first,
                                                                           (W2GBlockingSheetViewData)
                                                                                   this.second);
            case 15:
                return SegmentTabComponentKt.onSegmentTabClicked((Function1) this.first,
                                                                 (SegmentTab) this.second);
            case 16:
                return MultiSelectableTextGroupKt.invokeOptionSelected((Function1) this.first,
                                                                       (SelectableTextItemViewData)
                                                                               this.second);
            case 17:
                return IconViewKt.invokeWithAction((Function1) this.first,
                                                   (CircleButtonWithAction) this.second);
            // Indices 19 and 20 both go to the top bar helpers, one with an auth action and one
            // with a deposit initiation.
            case 18:
                return GeoStatusComponentKt.showGeoStatusModal((Function1) this.first,
                                                               (GeoToolbarViewData) this.second);
            case 19:
                return TopBarAuthActionKt.invokeAuthAction((Function1) this.first,
                                                           (TopBarAuthAction) this.second);
            case 20:
                return TopBarAuthActionKt.invokeQuickDeposits((Function1) this.first,
                                                              (DepositInitiation) this.second);
            // Indices 21 and 22 differ only in whether the view data is a column or a row with an
            // action; each has its own helper.
            case 21:
                return RowComponentKt.invokeColumnWithActionAction((Function1) this.first,
                                                                   (ColumnComponentWithActionViewData)
                                                                           this.second);
            case 22:
                return RowComponentKt.invokeRowWithActionAction((Function1) this.first,
                                                                (RowComponentWithActionViewData)
                                                                        this.second);
            // Indices 23 and 26 reverse the usual order: the view data or row comes first and the
            // callback second.
            case 23:
                return RowComponentKt.invokeButtonWithActionAction((BaseViewData) this.first,
                                                                   (Function1) this.second);
            case 24:
                // Indices 24 and 25 are market-screen callbacks, paired with a filter view data
                // and a slider bet box respectively.
                return MarketFiltersKt.handleFilterClick((Function1) this.first,
                                                         (FilterViewData) this.second);
            case 25:
                return SliderBetBoxComponentKt.invokeSelectionCallback((Function1) this.first,
                                                                       (SliderBetBoxViewData)
                                                                               this.second);
            case 26:
                return TableBetDisplayComponentKt.invokeRowTapAction((TableDisplaySelectionRow)
                                                                             this.first,
                                                                     (Function1) this.second);
            // Indices 27 to 29 forward inline: each derives an action from second, passes it to
            // the callback in first and returns Unit.
            case 27:
                // action is declared in this case and, by Java's switch scoping, is reused by the
                // next two branches, which assign it before use.
                Object action = ((PromoDetailViewData.OfferPromoDetailsViewData) this.second).getButton().getAction();
                ((Function1) this.first).invoke(action);
                // Unit.INSTANCE is the Kotlin unit value. The result of the callback's invoke is
                // discarded, so these branches always return Unit.
                return Unit.INSTANCE;
            case 28:
                // Same pattern as index 27, using the create-password screen's button action.
                action = ((CreatePasswordScreenData) this.second).getButton().getAction();
                ((Function1) this.first).invoke(action);
                return Unit.INSTANCE;
            default:
                // The event carries the negation of the checkbox's current checked value. For
                // example, a box whose getChecked returns true sends BiometricsToggled(false), and
                // one returning false sends true.
                action = new RegistrationScreenInputActions.BiometricsToggled(!((CheckboxViewData) this.second).getChecked());
                ((Function1) this.first).invoke(action);
                return Unit.INSTANCE;
        }
    }
}
