/*
 * Keeps one betslip configuration snapshot up to date by merging remote feature configuration,
 * three account preferences and a warehouse monitoring flow. A coroutine launched at construction
 * combines the three sources and rewrites the snapshot on each combined emission. Callers either
 * read the current value without suspending or collect the flow of updates. Until every source has
 * emitted once, the snapshot stays at the default BetslipConfig.
 */
package com.welbezo.shared.broker.betslip.socket

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData.BetslipHalfSheetEnabledPref
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData.OddsDisplay
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData.QuickBetIncrements
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceType
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.accountpreferences.domain.OddsDisplayType
import com.welbezo.shared.betslip.core.domain.config.BetPlacementKillSwitchConfig
import com.welbezo.shared.betslip.core.domain.config.BetWarehouseMonitoringConfig
import com.welbezo.shared.betslip.core.domain.config.BetWarehouseSpanConfig
import com.welbezo.shared.betslip.core.domain.config.BetslipConfig
import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.config.BetslipDynamicDollarConfig
import com.welbezo.shared.betslip.core.domain.config.BetslipHalfSheetModeConfig
import com.welbezo.shared.betslip.core.domain.config.BetslipIncrementsConfig
import com.welbezo.shared.betslip.core.domain.config.BetslipOddsTypeConfig
import com.welbezo.shared.betslip.core.domain.config.BetslipOffersConfig
import com.welbezo.shared.betslip.core.domain.config.MaxLegsInBetslipConfig
import com.welbezo.shared.betslip.core.domain.config.PartialBonusBetsModalConfig
import com.welbezo.shared.betslip.domain.ldConfig.DomainBetslipConfigAccess
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The collecting coroutine lives only as long as the given scope; cancelling the scope stops
 * updates and leaves the last snapshot in place.
 */
class DefaultBetslipConfigProvider(
  private val featureConfigDomainActions: FeatureConfigDomainActions,
  private val accountPreferencesActions: AccountPreferencesActions,
  private val domainBetslipConfigAccess: DomainBetslipConfigAccess,
  scope: CoroutineScope
) : BetslipConfigProvider {

  /**
   * This is the only shared state: it is written only by the collector below and read by both
   * public members, starting from the default config so readers always get a value.
   */
  private val _config = stateFlow(BetslipConfig())

  /**
   * Returns the latest snapshot, which is still the default if the sources have not all emitted
   * yet.
   */
  override val betslipConfig: BetslipConfig
    get() = _config.value

  /**
   * The launch returns at once, so the constructor does not wait for any source to emit.
   */
  init {
    scope.launch {
      // Work downstream runs only when one of the five betslip-relevant fields changes, compared
      // through the key built below; changes to any other feature configuration field are dropped
      // here.
      val availableConfigurationsFlow = featureConfigDomainActions
        .availableConfigurations()
        .distinctUntilChangedBy { configurations ->
          BetslipConfigProviderDelta(
            configurations.betslipOffersConfig,
            configurations.dynamicDollarAmounts,
            configurations.partialBonusBetsConfig,
            configurations.maxNumberOfLegsInBetslipFrontend,
            configurations.betPlacementKillSwitchConfig
          )
        }

      // The onStart requests run when collection begins, before the first preference list is seen;
      // after that only changes among QuickBetIncrements, BetslipHalfSheetEnabledPref and
      // OddsDisplay entries pass. All QuickBetIncrements entries are flattened into
      // incrementValues, falling back to 5, 10 and 50 when they hold no values, so the betslip
      // never gets an empty increment list.
      val accountPreferencesFlow = accountPreferencesActions.observeAccountPreferences()
        .onStart {
          // Request the preferences the betslip config is built from
          accountPreferencesActions.getPreference(AccountPreferenceType.QUICK_BET_INCREMENT)
          // Feeds halfSheetMode: the enabled flag of the first BetslipHalfSheetEnabledPref entry,
          // or false when the list has none.
          accountPreferencesActions.getPreference(AccountPreferenceType.BETSLIP_HALF_SHEET_ENABLED)
          // Feeds isAmericanOdds, which is true only when the first OddsDisplay entry has type
          // AMERICAN; with no entry the comparison is against null and gives false.
          accountPreferencesActions.getPreference(AccountPreferenceType.ODDS_DISPLAY)
        }
        .distinctUntilChangedBy { list ->
          list.filterIsInstance<QuickBetIncrements>() +
            list.filterIsInstance<BetslipHalfSheetEnabledPref>() +
            list.filterIsInstance<OddsDisplay>()
        }

      // combine emits nothing until every source has produced a value, then emits again on each
      // later emission, using the latest value of the other two. Each result replaces only the
      // mapped sections through copy, so BetslipConfig fields not named here keep their earlier
      // values. The offers, dynamic dollar, partial bonus, max legs and kill switch sections are
      // copied field by field from feature configuration.
      combine(
        availableConfigurationsFlow,
        accountPreferencesFlow,
        domainBetslipConfigAccess.clientSbBetUpdatesWarehouseMonitoringFlow
      ) { availableConfigurations, accountPreferences, clientSbBetUpdatesWarehouseMonitoring ->
        BetslipConfigUpdate(availableConfigurations, accountPreferences, clientSbBetUpdatesWarehouseMonitoring)
      }
        .collect { update ->
          _config.update { config ->
            config.copy(
              offersConfig = BetslipOffersConfig(
                quickBetDefaultOffersShown = update.availableConfigurations.betslipOffersConfig.defaultQuickBetOffersCount,
                quickBetMaximumOffersShownCount = update.availableConfigurations.betslipOffersConfig.quickBetMaximumOffersShownCount,
                defaultFullScreenOffersCount = update.availableConfigurations.betslipOffersConfig.defaultFullScreenOffersCount
              ),
              dynamicDollarsConfig = BetslipDynamicDollarConfig(
                betAmount = update.availableConfigurations.dynamicDollarAmounts.betAmount,
                betslipPreviewAmount = update.availableConfigurations.dynamicDollarAmounts.betslipPreviewAmount,
              ),
              partialBonusBetsModalConfig = PartialBonusBetsModalConfig(
                enabled = update.availableConfigurations.partialBonusBetsConfig.enabled,
                maximumTimesToDisplay = update.availableConfigurations.partialBonusBetsConfig.infoDisplayCount
              ),
              incrementsConfig = BetslipIncrementsConfig(
                incrementValues = update.accountPreferences
                  .filterIsInstance<QuickBetIncrements>()
                  .flatMap(QuickBetIncrements::increments)
                  .takeUnless { it.isEmpty() }
                  ?: listOf(5f, 10f, 50f)
              ),
              halfSheetMode = BetslipHalfSheetModeConfig(
                isHalfSheetEnabled = update.accountPreferences
                  .filterIsInstance<BetslipHalfSheetEnabledPref>()
                  .firstOrNull()?.enabled ?: false
              ),
              maxLegsInBetslip = MaxLegsInBetslipConfig(
                maxLegs = update.availableConfigurations.maxNumberOfLegsInBetslipFrontend
              ),
              isAmericanOdds = BetslipOddsTypeConfig(
                isAmerican = update.accountPreferences
                  .filterIsInstance<OddsDisplay>()
                  .firstOrNull()?.type == OddsDisplayType.AMERICAN
              ),
              betPlacementKillSwitchConfig = BetPlacementKillSwitchConfig(
                globalBlock = update.availableConfigurations.betPlacementKillSwitchConfig.globalBlock,
                blockedEventIds = update.availableConfigurations.betPlacementKillSwitchConfig.blockedEventIds,
                blockedMarketIds = update.availableConfigurations.betPlacementKillSwitchConfig.blockedMarketIds,
                blockedSelectionIds = update.availableConfigurations.betPlacementKillSwitchConfig.blockedSelectionIds
              ),
              betWarehouseMonitoringConfig = BetWarehouseMonitoringConfig(
                maxDepth = update.betUpdatesWarehouseMonitoring.maxDepth,
                depthWarningLevelAmount = update.betUpdatesWarehouseMonitoring.depthWarningLevelAmount,
                totalUpdatesWarningLevelAmount = update.betUpdatesWarehouseMonitoring.totalUpdatesWarningLevelAmount,
                spanConfig = update.betUpdatesWarehouseMonitoring.spanConfig?.let {
                  // A missing spanConfig from the monitoring source gives a default
                  // BetWarehouseSpanConfig, so spanConfig is never null here.
                  BetWarehouseSpanConfig(
                    updatesToMeasure = it.updatesToMeasure,
                    alwaysMeasureParentSpan = it.alwaysMeasureParentSpan,
                  )
                } ?: BetWarehouseSpanConfig()
              )
            )
          }
        }
    }
  }

  /**
   * Returns the state flow itself, so a new collector first gets the current snapshot and then
   * each later one; as a state flow it does not emit equal consecutive snapshots again.
   */
  override fun listenForConfigUpdates(): Flow<BetslipConfig> {
    return _config
  }
}
