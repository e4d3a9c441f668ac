/*
 * Produces a test screen whose loaded data changes on a timer while the interactor's scope is
 * active. screenViewData drives it: a flow keeps 100 items, replaces one at random on each pass,
 * emits a Loaded state titled with that index, then waits args.emissionsInterval. The flow is
 * shared through stateIn, starting as Loading, and wrapped as a publisher that calls onSubscribe
 * and onEach. jsScreenViewData keeps only its loaded states and unwraps their data. Instances are
 * resolved from Koin through the companion get.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.InteractorTrackingConfig
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toCorePublisherWithState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import kotlin.random.Random

class UpdatingTestInteractor(
  private val args: UpdatingTestArgs,
  performanceProcessActions: PerformanceProcessActions,
) : BaseActionsScreenDataCoreInteractor<
  ReactTestScreenData,
  ReactScreenErrorViewData,
  ScreenConsumerAction,
  ScreenInputAction>(
  InteractorTrackingConfig(
    true,
    "",
    SpanType.QUICK_BET,
    { performanceProcessActions.startProcess(it, false) },
    performanceProcessActions::stopProcess,
  ) { true },
) {
  override val handler: InteractorActionHandler<ScreenConsumerAction, ScreenInputAction> =
    object : InteractorActionHandler<ScreenConsumerAction, ScreenInputAction> {
      // This is a getter, so each read returns the current consumerDelegate rather than one
      // captured at construction.
      override val consumer: (ScreenConsumerAction) -> Unit
        get() = consumerDelegate
    }

  override val screenViewData: CorePublisher<ViewState<ReactTestScreenData, ReactScreenErrorViewData>> =
    flow<ViewState<ReactTestScreenData, ReactScreenErrorViewData>> {
      val items = mutableListOf<ReactItemViewData.ReactItem>()
      // Start with an initial list of elements
      repeat(100) {
        items.add(ReactItemViewData.ReactItem("Title $it", "Description $it"))
      }

      // Stops producing once the scope is cancelled, and delay also throws on cancellation, so the
      // loop ends at whichever point notices first.
      while (coreViewModelScope.isActive) {
        // Picks an index from 0 to 99, because the list keeps the 100 starting items and only
        // replaces them.
        val changedIndex = (0 until items.size).random(Random)
        items[changedIndex] =
          ReactItemViewData.ReactItem(
            "Title ${Random.nextInt()}",
            "Description ${Random.nextInt()}",
          )

        val loaded =
          ReactTestScreenData(
            "Title $changedIndex",
            "Description",
          )

        emit(ViewState.Loaded(loaded))
        // delay takes milliseconds, so an interval of 500 gives about two emissions per second.
        delay(args.emissionsInterval.toLong())
      }
    }.stateIn(
      coreViewModelScope,
      SharingStarted.WhileSubscribed(),
      ViewState.Loading(),
    ).toCorePublisherWithState(
      coroutineScope = coreViewModelScope,
      onSubscribe = ::onSubscribe,
      onEmission = ::onEach,
    )

  // Drops Loading and error states, and holds an empty title and description until the first
  // Loaded state arrives.
  val jsScreenViewData: CorePublisher<ReactTestScreenData> =
    screenViewData.filterIsInstance<ViewState.Loaded<ReactTestScreenData>>()
      .map { it.viewData }
      .toCorePublisher(
        coreViewModelScope,
        ReactTestScreenData("", ""),
      )

  companion object {
    // Needs Koin started with an UpdatingTestInteractor definition, and args reach that definition
    // as its injected parameter.
    fun get(args: UpdatingTestArgs): UpdatingTestInteractor =
      GlobalContext.get().get<UpdatingTestInteractor> { parametersOf(args) }
  }
}
