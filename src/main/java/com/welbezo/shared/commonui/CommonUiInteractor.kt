/*
 * Builds the shared navigation bar, header, footer and live-count badge state from feature
 * configuration, and exposes each as a CorePublisher backed by a StateFlow in coreViewModelScope.
 * Most streams wrap a configuration flow in flow { emitAll(...) } and pass it through stateIn, so
 * subscribers get a default at once (a default nav bar, Unavailable, or an empty string) before
 * any configuration arrives. The live-count stream combines nav-bar config with a throttled
 * refresh trigger and hands each result to a poller. Footer data can also be read synchronously
 * from cached configuration, and two tracking methods report responsible-gaming taps.
 */
package com.welbezo.shared.commonui

import com.welbezo.domain.livecount.LiveCountBooleanFilter
import com.welbezo.domain.livecount.LiveCountEmitter
import com.welbezo.domain.livecount.LiveCountEnabledCheck
import com.welbezo.domain.livecount.LiveCountFlowProvider
import com.welbezo.domain.livecount.LiveCountPoller
import com.welbezo.domain.livecount.LiveCountSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.commonui.FooterImage
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.shared.core.commonui.HeaderViewData
import com.welbezo.shared.core.limit
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.ImagePageType
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class CommonUiInteractor(
  private val configActions: FeatureConfigDomainActions,
  private val steps: CommonUiInteractorSteps,
  liveCountRepository: LiveCountSource,
  private val analyticsActions: AnalyticsActions
) : CoreInteractor(), ICommonUiInteractor {

  /**
   * Starts eagerly, so configuration is collected from construction onward. Its initial value
   * comes from whatever configuration is cached at that moment.
   */
  val navBar: CorePublisher<NavBarViewData> = flow {
    emitAll(configActions.listenForDistinctConfig { it.navBarConfig }.mapLatest { navBarConfig ->
      // Destinations that are not a known TabType are skipped
      navBarConfig.destinations.mapNotNull { tabType ->
        try {
          // valueOf matches constant names exactly and case-sensitively, so a destination whose
          // string differs only in case is also dropped.
          NavBarItemViewData.Tab(TabType.valueOf(tabType))
        } catch (e: Exception) {
          null
        }
      }.let {
        NavBarViewData(tabs = it)
      }
    })
  }.stateIn(coreViewModelScope, SharingStarted.Eagerly, getDefaultNavBarViewData(false)).toCorePublisherWithState(coreViewModelScope)

  /**
   * Never changes after creation: the flow carries the same standalone default that stateIn uses
   * as its initial value.
   */
  val standaloneCasinoNavBar: CorePublisher<NavBarViewData> = flow {
    emitAll(getDefaultNavBarViewData(true).asFlow())
  }.stateIn(
    coreViewModelScope,
    SharingStarted.Eagerly,
    getDefaultNavBarViewData(true)
  ).toCorePublisherWithState(coreViewModelScope)

  /**
   * If configuration is not yet loaded or casinoEnabled is null, the result is
   * NavBarViewData.default. Only an explicit true gives casinoDefault.
   */
  private fun getDefaultNavBarViewData(isStandaloneCasino: Boolean): NavBarViewData {
    return if (isStandaloneCasino) {
      NavBarViewData.standaloneCasinoDefault
    } else {
      configActions.configurationsNullable?.casinoEnabled?.let {
        if (it) NavBarViewData.casinoDefault else NavBarViewData.default
      } ?: NavBarViewData.default
    }
  }

  val listenForScheduleLiveTabIconCountChange: CorePublisher<String> by lazy {
    val coroutineScope = coreViewModelScope
    // liveCountRepository must also be a LiveCountFlowProvider. The cast runs on first access
    // because the property is lazy.
    val liveCountProvider = liveCountRepository as LiveCountFlowProvider
    // combine waits until both inputs have emitted once. The onStart emission lets the badge
    // compute before any real refresh trigger, and the trigger is passed through limit with 30 000
    // ms. With transformLatest, a new combined value cancels the poll in progress. WhileSubscribed
    // stops all of this while nobody is collecting.
    combine(
      liveCountProvider.featureConfigDomainActions.listenForDistinctConfig { it.navBarConfig }.mapLatest(
        LiveCountEnabledCheck()::invoke
      ),
      liveCountProvider.refreshTrigger.onStart(
        LiveCountEmitter()::invoke
      ).limit(30.seconds.inWholeMilliseconds),
      LiveCountBooleanFilter()::invoke
    ).transformLatest(
      LiveCountPoller(liveCountProvider)::invoke
    ).stateIn(
      coroutineScope,
      SharingStarted.WhileSubscribed(),
      ""
    ).toCorePublisher(coreViewModelScope, "")
  }

  /**
   * Every call builds a new StateFlow, started lazily on its first subscriber. The placeholders
   * are replaced in order, so a helplineText that itself contains "[helplineTitle]" is also
   * substituted by the second replace. Image ids are list positions: "0", "1" and so on.
   */
  override fun listenForFooterViewData(): CorePublisher<FooterViewData> = flow {
    emitAll(configActions.availableConfigurations().mapLatest {
      FooterViewData.Available(
        it.rgFooterConfig.footerTextHTML.replace(
          "[helplineText]",
          it.rgFooterConfig.helplineText
        ).replace(
          "[helplineTitle]",
          it.rgFooterConfig.helplineTitle
        ),
        it.rgFooterConfig.footerImages,
        it.rgFooterConfig.images.mapIndexed { index, imageData ->
          FooterImage(
            id = index.toString(),
            imageUrl = imageData.imageUrl,
            linkUrl = imageData.linkUrl
          )
        }
      )
    })
  }.stateIn(coreViewModelScope, SharingStarted.Lazily, initialValue = FooterViewData.Unavailable).toCorePublisherWithState(coreViewModelScope)

  override fun listenForHeaderViewData(pageType: PageTypeForHeader): CorePublisher<HeaderViewData> {
    return flow {
      emitAll(configActions.availableConfigurations().map { configurations ->
        val selectedPageType = ImagePageType.values().firstOrNull { it.name == pageType.name }
        val images = steps.createHeaderImages(configurations.rgHeaderConfig, selectedPageType)
        HeaderViewData.Available(images)
      })
    }.stateIn(coreViewModelScope, SharingStarted.Lazily, initialValue = HeaderViewData.Unavailable).toCorePublisherWithState(coreViewModelScope)
  }

  /**
   * A synchronous snapshot that builds the same footer as listenForFooterViewData from cached
   * configuration, or Unavailable when none is cached.
   */
  override fun currentFooter(): FooterViewData = configActions.configurationsNullable?.let {
    FooterViewData.Available(
      it.rgFooterConfig.footerTextHTML.replace(
        "[helplineText]",
        it.rgFooterConfig.helplineText
      ).replace(
        "[helplineTitle]",
        it.rgFooterConfig.helplineTitle
      ),
      it.rgFooterConfig.footerImages,
      it.rgFooterConfig.images.mapIndexed { index, imageData ->
        FooterImage(
          id = index.toString(),
          imageUrl = imageData.imageUrl,
          linkUrl = imageData.linkUrl
        )
      }
    )
  } ?: FooterViewData.Unavailable

  fun trackRgFooterTapped(url: String) {
    // The substring match is case-sensitive, so a URL containing "Responsible-Gaming" sends no
    // event.
    if (url.contains("responsible-gaming", ignoreCase = false)) {
      analyticsActions.track(AnalyticEvents.AccountDetailsV2.RgGamingInitiated.create("rg_footer"))
    }
  }

  fun trackRgHeaderTapped(url: String) {
    // Same check as the footer, but the event is labelled "rg_login" instead of "rg_footer".
    if (url.contains("responsible-gaming", ignoreCase = false)) {
      analyticsActions.track(AnalyticEvents.AccountDetailsV2.RgGamingInitiated.create("rg_login"))
    }
  }

  companion object : CoreInteractorProvider<CommonUiInteractor>(CommonUiInteractor::class)
}
