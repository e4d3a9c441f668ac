/*
 * Maps the casino maintenance-mode config to a shared CasinoAppState flow, and lets callers
 * suspend until a state other than Initial is known.
 */
package com.welbezo.shared.casino.providers

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

public class DefaultCasinoAppStateProvider(
  featureConfigDomainActions: FeatureConfigDomainActions
) : CasinoAppStateProvider {

  /**
   * Initial is only the placeholder before the first config arrives; enabled maps to
   * MaintenanceMode with null content as empty text, otherwise Normal.
   */
  public override val state: Flow<CasinoAppState> =
    featureConfigDomainActions
    .listenForDistinctConfig { it.casinoMaintenanceModeConfig }
    .mapLatest { config ->
      if (config.enabled) CasinoAppState.MaintenanceMode(config.content.orEmpty()) else CasinoAppState.Normal
    }.stateIn(
      scope = GlobalScope,
      started = SharingStarted.WhileSubscribed(),
      initialValue = CasinoAppState.Initial
    )

  /**
   * Suspends while the flow still holds Initial.
   */
  public override suspend fun getCurrentState(): CasinoAppState =
    state.first { it != CasinoAppState.Initial }
}
