/*
 * Routes one call to one of thirty helpers, chosen by the caseIndex fixed at construction. The
 * helpers span payments, search, betslip, casino, cards, UI builders, logging, settings and KYC
 * code. boundTarget is always passed as the helper's first argument and the value given to invoke
 * as the second, each cast to the type that helper expects. A wrong pairing therefore shows up
 * only when invoke runs, as a cast failure, and a null in a non-null cast fails the same way. The
 * helper's return value comes back unchanged as Any?.
 */
package com.welbezo.shared.api.pay

import androidx.compose.foundation.lazy.C
import androidx.compose.ui.graphics.drawscope.f
import androidx.compose.ui.graphics.k

import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.api.pay.model.transactions.PaymentsTransactionDetailsRequest
import com.welbezo.shared.api.search.di.SearchApiClientProvider
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.betslip.core.domain.placement.WagerStatusWarehouse
import com.welbezo.shared.betslip.core.domain.sdk.BetslipCoreSdkFactory
import com.welbezo.shared.betslip.core.domain.sync.BetslipCoreDataSyncDelegate
import com.welbezo.shared.betslip.core.domain.sync.BetslipCoreDataSyncUpdate
import com.welbezo.shared.betslip.core.domain.wallet.WalletStatusWarehouse
import com.welbezo.shared.betslip.mock.BetslipTemplateSandboxProvider
import com.welbezo.shared.blitz.LightningBetsInteractorFactory
import com.welbezo.shared.broker.betslip.sync.DefaultBetslipCoreDataSyncDelegate
import com.welbezo.shared.broker.sportsbook.casino.DefaultCasinoDataSourceMappings
import com.welbezo.shared.broker.sportsbook.casinogamehistory.JsonToHtmlConverter
import com.welbezo.shared.cards.domain.data.source.HeadToHeadRowSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.operators.DefaultCardDealer
import com.welbezo.shared.cards.domain.operators.DefaultCasinoSearchCardsOperator
import com.welbezo.shared.cards.domain.repository.SearchQueryState
import com.welbezo.shared.cards.domain.repository.SelectedNavigation
import com.welbezo.shared.cards.domain.usecases.DefaultNestedSearchOperatorUseCase
import com.welbezo.shared.cards.generator.HeadToHeadCardGenerator
import com.welbezo.shared.cards.generator.MarketCardGenerator
import com.welbezo.shared.cards.generator.StatsHeaderGenerator
import com.welbezo.shared.cards.interactor.UpdatingTestInteractor
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.stats.lazyTableRowsContent
import com.welbezo.shared.casino.data.di.CasinoF2PApiClientProvider
import com.welbezo.shared.casino.data.di.CasinoGameRuntimeApiClientProvider
import com.welbezo.shared.casino.data.model.CasinoLayoutModule
import com.welbezo.shared.commonmarketui.model.mock.CommonMarketUiTemplateSandboxProvider
import com.welbezo.shared.commonui.components.ColumnComponentViewDataBuilder
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder
import com.welbezo.shared.commonui.components.TextGroupWithActionBuilder
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder
import com.welbezo.shared.components.mybets.drawTargetDashedLine
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.analytics.ProcessSpan
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.HttpClientFactory
import com.welbezo.shared.core.cache.EncryptedSettingsProvider
import com.welbezo.shared.core.logging.HttpLogLevel
import com.welbezo.shared.feature.betslip.core.providers.DefaultBetslipLoadingProvider
import com.welbezo.shared.feature.betslip.core.providers.DefaultEventMetadataProvider
import com.welbezo.shared.feature.betslip.core.providers.DefaultOfferRowProvider
import com.welbezo.shared.kyc.handler.DefaultKYCActionHandler
import com.welbezo.templates.domain.SandboxGroupBuilder

import io.ktor.client.plugins.logging.j
import io.ktor.client.request.c

import java.util.List

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.H
import kotlin.z

import kotlinx.datetime.p
import kotlinx.serialization.json.m

/**
 * Dispatches to one of several captured callbacks, selected by case index.
 */
class BoundCaseDispatcher(
    @JvmField val boundTarget: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * The when is evaluated on every call, so the same instance always reaches the same helper.
     * For example, caseIndex 14 with a MarketCardGenerator target turns invoke("x") into
     * MarketCardGenerator.isMarketSupported(target, "x").
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // The request fixed at construction is combined with whichever ApiBuilderContext each
        // invoke supplies, so one dispatcher can build the body for several contexts.
        0 -> DefaultPaymentsApi.buildTransactionDetailsBody(boundTarget as PaymentsTransactionDetailsRequest, p1 as ApiUrlBuilder.ApiBuilderContext)
        1 -> SearchApiClientProvider.configureRequest(boundTarget as SearchApiClientProvider, p1 as c)
        // Case 2 takes any BetslipCoreDataSyncDelegate, while case 7 below casts to
        // DefaultBetslipCoreDataSyncDelegate. A target of another delegate type passes case 2's
        // cast but fails case 7's.
        2 -> BetslipCoreSdkFactory.forwardDataSyncUpdate(boundTarget as BetslipCoreDataSyncDelegate, p1 as BetslipCoreDataSyncUpdate)
        // Cases 3 and 4 check only that p1 is a java.util.List. Element types are not checked
        // here, so a list of other items is handed to the warehouse helper unchanged.
        3 -> BetslipCoreSdkFactory.deliverWagerStatusUpdates(boundTarget as WagerStatusWarehouse, p1 as List<*>)
        4 -> BetslipCoreSdkFactory.deliverWalletStatusUpdates(boundTarget as WalletStatusWarehouse, p1 as List<*>)
        5 -> BetslipTemplateSandboxProvider.buildTemplateSandbox(boundTarget as BetslipTemplateSandboxProvider, p1 as SandboxGroupBuilder)
        6 -> LightningBetsInteractorFactory.toggleStraightBet(boundTarget as LightningBetsInteractorFactory, p1 as AvailableBet.StraightBet)
        7 -> DefaultBetslipCoreDataSyncDelegate.handleCoreBetslipUpdate(boundTarget as DefaultBetslipCoreDataSyncDelegate, p1 as BetslipCoreDataSyncUpdate)
        8 -> DefaultCasinoDataSourceMappings.toSourceItem(boundTarget as DefaultCasinoDataSourceMappings, p1 as CasinoLayoutModule)
        9 -> JsonToHtmlConverter.elementToCharSequence(boundTarget as JsonToHtmlConverter, p1 as m)
        10 -> DefaultCardDealer.handleSelectedNavigation(boundTarget as DefaultCardDealer, p1 as SelectedNavigation)
        11 -> DefaultCasinoSearchCardsOperator.searchDebounceDelay(boundTarget as DefaultCasinoSearchCardsOperator, p1 as SearchQueryState)
        // Both casts use the short-named types H and z as they stand, and a value of any other
        // type fails before the helper runs.
        12 -> DefaultNestedSearchOperatorUseCase.debounceDuration(boundTarget as H, p1 as z)
        13 -> HeadToHeadCardGenerator.buildBarCenterGroup(boundTarget as HeadToHeadRowSourceData.HeadToHeadBarRowSourceData, p1 as TextGroupViewDataBuilder)
        14 -> MarketCardGenerator.isMarketSupported(boundTarget as MarketCardGenerator, p1 as String)
        15 -> StatsHeaderGenerator.configureTitleBuilder(boundTarget as HeaderSourceData.StatsHeaderSourceData, p1 as TextItemViewDataBuilder)
        16 -> UpdatingTestInteractor.startProcessSpan(boundTarget as PerformanceProcessActions, p1 as ProcessSpan)
        // Cases 17 and 21 call top-level functions rather than members of a helper class, but they
        // receive the two arguments in the same order.
        17 -> lazyTableRowsContent(boundTarget as CardsViewData.TableCard, p1 as C)
        // Cases 1, 18 and 19 all cast p1 to c and each binds its own provider. Swapping their
        // indexes would still pass the casts but would run the wrong provider's request setup.
        18 -> CasinoF2PApiClientProvider.applyStateCode(boundTarget as CasinoF2PApiClientProvider, p1 as c)
        19 -> CasinoGameRuntimeApiClientProvider.applyRequestParams(boundTarget as CasinoGameRuntimeApiClientProvider, p1 as c)
        20 -> CommonMarketUiTemplateSandboxProvider.provideSandboxGroup(boundTarget as CommonMarketUiTemplateSandboxProvider, p1 as SandboxGroupBuilder)
        21 -> drawTargetDashedLine(boundTarget as k, p1 as f)
        // Case 22 alone passes p1 without a cast, so any value, null included, reaches
        // emitConsumerEvent.
        22 -> BaseActionsScreenDataCoreInteractor.emitConsumerEvent(boundTarget as BaseActionsScreenDataCoreInteractor, p1)
        23 -> HttpClientFactory.DefaultImpls.configureLogging(boundTarget as HttpLogLevel, p1 as j)
        // Casting to non-null String makes a null key fail here, before logProvidedKey is reached.
        24 -> EncryptedSettingsProvider.logProvidedKey(boundTarget as EncryptedSettingsProvider, p1 as String)
        25 -> DefaultBetslipLoadingProvider.configureColumn(boundTarget as DefaultBetslipLoadingProvider, p1 as ColumnComponentViewDataBuilder)
        26 -> DefaultEventMetadataProvider.configureLiveItem(boundTarget as TextGroupViewDataBuilder, p1 as TextItemViewDataBuilder)
        27 -> DefaultOfferRowProvider.configureDateTextItem(boundTarget as p, p1 as TextItemViewDataBuilder)
        // Case 28 is the last exact match. Index 29, and any index below 0 or above 28, falls to
        // the else branch, so the index itself never fails; the call then needs a
        // DefaultKYCActionHandler target and a List argument.
        28 -> DefaultOfferRowProvider.configureOfferGroup(boundTarget as BetOfferData, p1 as TextGroupWithActionBuilder)
        else -> DefaultKYCActionHandler.showAddressResults(boundTarget as DefaultKYCActionHandler, p1 as List<*>)
    }
}
