/*
 * Parks betslip deep links until the app reports it has bootstrapped, then handles them in the
 * background. Handling fetches the linked events, maps them to card data and keeps only the linked
 * events, markets and selections. It seeds the market page and sets those selections as the
 * initial betslip items. setBetslipDeepLink handles a link at once after bootstrap and otherwise
 * stores it. setBootstrapped sets the flag and handles whatever link is stored. Both are
 * synchronized and empty the stored list when they start handling it, so a stored link is handled
 * at most once.
 */
package com.welbezo.shared.deeplink.repositories

import com.welbezo.market.updates.datasource.EventIdsRequest
import com.welbezo.market.updates.datasource.EventsDataSource
import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.model.StraightItemSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionStateRepository
import com.welbezo.shared.cards.generator.mapSourceData
import com.welbezo.shared.core.background
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.deeplink.usecases.BetslipDeeplinkData
import com.welbezo.shared.deeplink.usecases.CreateBetslipDeepLinkErrorUseCase
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSelectionUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSportingEventDataUseCase
import kotlinx.datetime.Clock

class DefaultBetslipDeepLinkRepository(
    private val sportsBookDataSource: EventsDataSource,
    private val marketDomainActions: MarketUpdateSource,
    private val mapSelectionUseCase: MapSelectionUseCase,
    private val mapMarketUseCase: MapMarketUseCase,
    private val mapSportingEventDataUseCase: MapSportingEventDataUseCase,
    private val betslipDataSourceDomainActions: BetslipDataSourceDomainActions,
    private val betslipActionStateRepository: BetslipActionStateRepository,
    private val createBetslipDeepLinkError: CreateBetslipDeepLinkErrorUseCase,
) : BetslipDeepLinkRepository {

    /**
     * Set only by setBootstrapped and never reset, so every link passed in after bootstrap is
     * handled immediately.
     */
    private var hasBootstrapped: Boolean = false
    private var onError: ((NotificationData) -> Unit)? = null
    /**
     * Holds at most one parked link; a second call before bootstrap replaces the first, which is
     * then never handled.
     */
    private var deeplinkData: List<BetslipDeeplinkData> = emptyList()
    private var value: String? = ""

    companion object {
        private const val DATADOG_RESPONSE_ERROR =
            "Failed to place some bets from a deep link."
        private const val DATADOG_REQUEST_ERROR =
            "Failed to make get events request from a deep link."
    }

    /**
     * Locking with setBootstrapped makes the flag check and the parking one step; otherwise a link
     * could be stored just after bootstrap read the fields and never be handled.
     */
    @Synchronized
    override fun setBetslipDeepLink(
        deepLink: List<BetslipDeeplinkData>,
        value: String?,
        onError: (NotificationData) -> Unit
    ) {
        this.deeplinkData = deepLink
        this.value = value
        this.onError = onError
        if (hasBootstrapped) {
            // Handled now, so a later setBootstrapped does not handle it again.
            deeplinkData = emptyList()
            // Uses the parameters rather than the fields, so a later call cannot change what this
            // job handles.
            background { handleDeepLink(deepLink, value, onError) }
        }
    }

    @Synchronized
    override fun setBootstrapped() {
        hasBootstrapped = true
        // Copies taken under the lock keep this job's data fixed even if setBetslipDeepLink
        // overwrites the fields afterwards.
        val data = deeplinkData
        val currentValue = value
        val currentOnError = onError
        deeplinkData = emptyList()
        // With nothing parked, no job starts and the stored value and callback are left as they
        // are.
        if (data.isNotEmpty()) {
            background { handleDeepLink(data, currentValue, currentOnError) }
        }
    }

    private suspend fun handleDeepLink(
        deeplinkData: List<BetslipDeeplinkData>,
        value: String?,
        onError: ((NotificationData) -> Unit)?
    ) {
        // Ids are made distinct so the size checks below count each once; for example, two
        // selections on the same event give one event id.
        val eventIds = deeplinkData.map { it.eventId }.distinct()
        val marketIds = deeplinkData.map { it.marketId }.distinct()
        val selectionIds = deeplinkData.map { it.selectionId }.distinct()

        val eventResult =
            sportsBookDataSource.getEvents(
                listOf(EventIdsRequest(eventIds)),
            )
        eventResult.onSuccess { events: List<EventAtsSourceData> ->
            val sportingEventCardData =
                events.map { sportingEventData ->
                    sportingEventData.mapSourceData(
                        mapSportingEventDataUseCase,
                        mapMarketUseCase,
                        mapSelectionUseCase,
                    )
                }

            // Each fetched event brings all its markets and selections, so only the linked ones
            // are kept.
            val selections = sportingEventCardData.flatMap { it.selections }.filter { it.id in selectionIds }
            val markets = sportingEventCardData.flatMap { it.markets }.filter { it.id in marketIds }
            val sportingEvents = sportingEventCardData.map { it.event }.filter { it.id in eventIds }

            // Report when some of the linked events, markets or selections could not be found
            if (sportingEvents.size != eventIds.size || markets.size != marketIds.size || selections.size != selectionIds.size) {
                // Example: a link to selections A and B, where B is absent, gives two selection
                // ids but one match, so the error fires with count 2 while A is still added below.
                onError?.invoke(
                    createBetslipDeepLinkError.invoke(
                        deeplinkData.size,
                        DATADOG_RESPONSE_ERROR,
                        value
                    )
                )
            }
            // Seeding also runs on a partial match and needs only one item of each kind; with no
            // match, the betslip is not cleared.
            if (
                sportingEvents.isNotEmpty() &&
                markets.isNotEmpty() &&
                selections.isNotEmpty()
            ) {
                betslipDataSourceDomainActions.clearItems()
                (marketDomainActions as MarketUpdateManager).seedPage(
                    sportingEvents,
                    markets,
                    selections
                )
                // Each selection is marked with false and BetPage.Unknown and stamped with the
                // current epoch milliseconds.
                betslipActionStateRepository.setInitialSelectionsOnAppStartup(
                    selections.map {
                        Pair(
                            StraightItemSelectionData(
                                it,
                                false,
                                BetPage.Unknown,
                            ),
                            Clock.System.now().toEpochMilliseconds(),
                        )
                    }.toSet().toList()
                )
            }
        }.onFailure {
            // A failed events request adds nothing to the betslip and reports the request error
            // with the number of linked items.
            onError?.invoke(
                createBetslipDeepLinkError.invoke(
                    deeplinkData.size,
                    DATADOG_REQUEST_ERROR,
                    value
                )
            )
        }
    }
}
