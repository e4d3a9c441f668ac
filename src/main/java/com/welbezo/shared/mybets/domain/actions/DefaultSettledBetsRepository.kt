/*
 * Serves the user's settled bets as shared state flows, fetching pages from the data source when a
 * refresh is requested and re-fetching the first page on a polling loop. A refresh passes a config
 * gate, then a fetch whose successful result goes to the fan cash repository, then the pagination
 * use case, which combines it with pages already collected. settledNextPage adds the current page
 * to that collection before requesting the next link. polledBets mirrors bets and restarts its
 * polling loop each time bets emits.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.fancash.domain.FanCashUpdatesRepository
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.mybets.domain.MyBetsResult
import com.welbezo.shared.mybets.domain.data.source.MyBetsDataSource
import com.welbezo.shared.mybets.domain.usecase.ProcessSettledBetsPaginationResultUseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.datetime.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal class DefaultSettledBetsRepository(
  private val dataSource: MyBetsDataSource,
  private val fanCashRepository: FanCashUpdatesRepository,
  private val processSettledBetsPaginationResultUseCase: ProcessSettledBetsPaginationResultUseCase,
  configDomainActions: FeatureConfigDomainActions,
  authenticationDomainActions: AuthenticationDomainActions,
) : DefaultBaseBetsRepository<MyBetsResult>(authenticationDomainActions, configDomainActions),
  SettledBetsRepository {

  /**
   * Used with _fetchingNextLink to ignore a repeat request for the link that is already being
   * fetched.
   */
  private val _fetchingSettledPage = MutableStateFlow(false)
  private val _fetchingNextLink = MutableStateFlow<String?>(null)
  /**
   * Bets from pages already shown. A first-page fetch clears it, and settledNextPage adds to it.
   */
  private val pagedBetsData = MutableStateFlow(emptyList<BetData>())

  private val none: MyBetsResult = MyBetsResult.None

  override val bets: StateFlow<MyBetsResult> =
    observeAuthentication(none) {
      // onStart makes one fetch run on subscription. When the polling refactor flag is off, params
      // become null and the transform returns without emitting, so bets keeps its last value.
      refreshBets
        .onStart { emit(RefreshMyBetsParams()) }
        .combine(configDomainActions.availableConfigurations()) { params, configurations ->
          params.takeIf { configurations.myBetsConfig.enableMyBetsPollingRefactor }
        }
        .transformLatest { params: RefreshMyBetsParams? ->
          params ?: return@transformLatest
          // Loading carries the polled bet data, so the list stays filled during the fetch.
          emit(MyBetsResult.Loading(polledBets.value.betData))
          _fetchingNextLink.value = params.nextLink
          _fetchingSettledPage.value = true
          // With pagination disabled, every request fetches the first page, whatever link was
          // asked for.
          val nextLink =
            if (configDomainActions.configurations.myBetsConfig.enableSettledBetsPagination) {
              params.nextLink
            } else {
              null
            }
          // A first-page fetch drops the collected pages, so the result starts over.
          if (nextLink == null) pagedBetsData.value = emptyList()
          val result = makeNetworkRequest(nextLink)
          _fetchingSettledPage.value = false
          if (result is MyBetsResult.Success) { // fan cash if necessary
            fanCashRepository.setSettledBetsForFanCash(result.bets)
          }
          val processedResult =
            processSettledBetsPaginationResultUseCase(
              result,
              nextLink,
              pagedBetsData.value
            )
          emit(processedResult)
        }
    }
      .stateIn(
        GlobalScope,
        SharingStarted.WhileSubscribed(),
        none
      )

  override val latestSettledBetAmount: Flow<Int?> = bets.transformLatest { result ->
    val amount = if (result is MyBetsResult.Success) {
      // Uses the payout of the first bet that is not a cash-out. The amount is null when no such
      // bet exists or when the result is not Success.
      result.bets.firstOrNull { it.betStatus != BetStatus.CASH_OUT }?.payout?.toInt()
    } else {
      null
    }
    emit(amount)
  }

  /**
   * Mirrors [bets] and, while polling is enabled, re-fetches the first page every polling interval.
   */
  override val polledBets: StateFlow<MyBetsResult> =
    bets.transformLatest { refreshedBets ->
      emit(refreshedBets)

      // fetch and emit in polled Bets every polling interval
      while (true) {
        // transformLatest cancels this loop whenever bets emits, so each refresh restarts the
        // interval.
        if (shouldPoll()) {
          // A poll always fetches the first page and passes no collected pages, so the pages
          // loaded earlier drop out of the polled result.
          val result = makeNetworkRequest(null)
          if (result is MyBetsResult.Success) { // fan cash if necessary
            fanCashRepository.setSettledBetsForFanCash(result.bets)
          }
          val processedResult =
            processSettledBetsPaginationResultUseCase(
              result,
              null,
              emptyList()
            )
          emit(processedResult)
        }
        delay(pollingInterval())
      }
    }
      .stateIn(
        GlobalScope,
        SharingStarted.WhileSubscribed(),
        none
      )

  override suspend fun makeNetworkRequest(nextLink: String?): MyBetsResult {
    // Stamped before the request, so both the refresh path and the poll path record when their
    // fetch began.
    lastPollTime = Clock.System.now()
    return dataSource.getSettledBets(nextLink, _eventId)
  }

  /**
   * A set _pollingInterval takes priority over the configured milliseconds.
   */
  override fun pollingInterval(): Duration =
    _pollingInterval ?: configDomainActions
      .configurations
      .myBetsConfig
      .settledBetsPollingIntervalMillis
      .milliseconds

  override fun settledNextPage(nextLink: String?) {
    val previousResult = bets.value

    val previousNextLink: String?
    when (previousResult) {
      is MyBetsResult.Success -> {
        // add new page to existing betData list
        pagedBetsData.value =
          pagedBetsData.value.plus(previousResult.bets).distinctBy { it.id }
        // A Failed result adds no bets, but its nextLink is still read.
        previousNextLink = previousResult.nextLink
      }
      is MyBetsResult.Failed -> {
        previousNextLink = previousResult.nextLink
      }
      else -> previousNextLink = null
    }

    // For example, while link A is being fetched, settledNextPage(A) returns here, but
    // settledNextPage(B) goes on to emit.
    val isDuplicatePageCallWhileLoading =
      _fetchingSettledPage.value && nextLink == _fetchingNextLink.value

    if (isDuplicatePageCallWhileLoading) return

    refreshBets.tryEmit(RefreshMyBetsParams(nextLink))
  }

  companion object {
    /**
     * Lazily captures whatever lies between "<./closed" and the next ">".
     */
    val SETTLED_BETS_HEADER_URL_PATH = """<\.\/closed(.*?)>""".toRegex()
  }
}
