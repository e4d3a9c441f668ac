/*
 * Builds the stream of geo verification statuses together with the one-off pre-check status that
 * seeds it. getPreCheckFlow produces an Idle status, from mocked packet data when present and
 * otherwise from the simple state code request, falling back to the default state on error. It
 * then updates the geo state handler when the configuration marks GC as primary, and records a
 * Datadog action. invoke follows distinct geo provider configurations; while GC is enabled, each
 * initializeFlow emission restarts a pipeline that opens with the pre-check status, continues with
 * state change updates, drops unsupported regions and hands each remaining pair to
 * StatusFlatMapLatest, which receives this instance.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.authentication.domain.usecase.ListenForAuthenticationStatusUseCase
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.geo.getDefaultState
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.data.source.LocationDataSource
import com.welbezo.shared.location.domain.error.GeoLocationErrorLog
import com.welbezo.shared.location.domain.error.GeoLocationErrorLogging
import com.welbezo.shared.location.domain.mock.MockedGeoPacketHandler
import com.welbezo.shared.location.domain.statechange.GeoStateChangeRepository
import com.welbezo.shared.location.domain.usecase.VelveTecMapErrorsWithConfigUseCase

import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class DefaultGetGeoStateInformationFlowUseCase(
  internal val authenticationFlow: ListenForAuthenticationStatusUseCase,
  private val getSimpleStateCodeUseCase: RequestSimpleStateCodeUseCase,
  internal val obtainVelveTecLicenseForStateUseCase: ObtainVelveTecLicenseForStateUseCase,
  internal val retrieveVerifiedGeoLocationUpdatesUseCase: RetrieveVerifiedGeoLocationUpdatesUseCase,
  internal val mapErrorsWithConfigUseCase: VelveTecMapErrorsWithConfigUseCase,
  internal val geoStateUpdateHandler: IGeoStateUpdateHandler,
  internal val stateChangeRepository: GeoStateChangeRepository,
  internal val geoActionsRepository: GeoActionsRepository,
  private val mockedPacketHandler: MockedGeoPacketHandler,
  internal val source: LocationDataSource,
  internal val logbook: Logbook,
  internal val featureConfigDomainActions: FeatureConfigDomainActions,
  internal val errorLogging: GeoLocationErrorLogging,
  private val datadogActions: DatadogActions,
  internal val performanceProcessActions: PerformanceProcessActions,
) : GetGeoStateInformationFlowUseCase {
  internal val licenseRefresh = sharedFlow<Unit>()

  override suspend fun getPreCheckFlow(
    providerConfiguration: GeoProviderConfiguration,
  ): GeoVerificationStatus {
    // Read up front because the also block below decides on it after either branch has produced
    // the status.
    val isPrimaryProvider = providerConfiguration.isGCPrimary
    // Mocked packet data takes precedence over the service; the run branch executes only when it
    // is null, and the mocked state code fills both codes.
    return (mockedPacketHandler.mockPacketRequestData?.let {
      // mocked state for testing
      GeoVerificationStatus.GeoVerificationWithStateCode.Idle(
        it.stateCode,
        it.stateCode,
      )
    } ?: run {
      // request from service
      val oldOpstate = getDefaultState()
      when (val result = getSimpleStateCodeUseCase.invoke()) {
        is DataResult.Error -> {
          // A failed request is logged against the default state and still yields an Idle status,
          // so the caller always gets a status back.
          errorLogging.logError(
            GeoLocationErrorLog.PRECHECK_FAILURE,
            getDefaultState(),
            result.errorData,
          )
          // oldOpstate was read before the request, so both codes fall back to the default state
          // that was current then.
          GeoVerificationStatus.GeoVerificationWithStateCode.Idle(
            oldOpstate,
            oldOpstate,
          )
        }

        is DataResult.Success -> {
          val operatingCode = result.data.operatingCode
          logbook.d { "Pre Check State : ${result.data}" }
          // The operating code and the user's region code are kept separately and may differ, e.g.
          // operating in one state while the user's region is another.
          GeoVerificationStatus.GeoVerificationWithStateCode.Idle(
            result.data.operatingCode,
            result.data.usersRegionCode,
          )
        }
      }
    }).also {
      // Only the primary provider pushes codes to the shared geo state; the Datadog action below
      // is recorded either way.
      if (isPrimaryProvider) {
        geoStateUpdateHandler.updateGeoState(
          it.opCode,
          it.regionCode,
        )
      }
      datadogActions.addAction(
        "GEO_PRE_CHECK",
        DatadogDomainActionType.CUSTOM,
        mapOf("operatingStateCode" to it.operatingCode),
      )
    }
  }

  // True when the user's region is one of the supported region codes of the feature config
  internal fun isStateCodeSupported(status: GeoVerificationStatus): Boolean {
    // Both sides are uppercased with Locale.ROOT, so config "nj" matches region "Nj" as "NJ"; an
    // empty supported list rejects every region.
    val supportedCodes = featureConfigDomainActions.configurations.supportedRegionCodes.regionCodes
      .map { it.uppercase(Locale.ROOT) }
    return supportedCodes.contains(
      (status as GeoVerificationStatus.GeoVerificationWithStateCode).usersRegionCode
        .uppercase(Locale.ROOT),
    )
  }

  override fun invoke(
    initializeFlow: Flow<Unit>,
    preCheckStatus: GeoVerificationStatus,
  ): Flow<GeoVerificationStatus> {
    // flatMapLatest cancels the running pipeline whenever a different geo provider configuration
    // arrives.
    return featureConfigDomainActions.listenForDistinctConfig { it.geoProviderConfiguration }
      .flatMapLatest { configuration ->
        if (configuration.isGCEnabled) {
          // Every initializeFlow emission starts the pipeline again, re-emitting the pre-check
          // status first; distinctUntilChanged then suppresses repeated equal statuses.
          initializeFlow.flatMapLatest {
            // Statuses without a state code always pass. Those whose region is unsupported are
            // dropped, including the pre-check status, and the filter makes the cast inside the
            // check safe.
            // The pre-check status goes in as the INITIAL request; each kept status then runs its
            // own license and check flow, cancelled by the next one.
            InvokeMapFlow(stateChangeRepository.stateChangeUpdates)
              .onStart<Pair<GeoVerificationStatus, GeoRequestReason>> { emit(preCheckStatus to GeoRequestReason.INITIAL) }
              .filter { (it, _) -> it !is GeoVerificationStatus.GeoVerificationWithStateCode || isStateCodeSupported(it) }
              .flatMapLatest { StatusFlatMapLatest(this@DefaultGetGeoStateInformationFlowUseCase).transform(it) }
          }.distinctUntilChanged()
        } else {
          // With GC disabled the inner flow completes at once with no statuses, while the outer
          // flow keeps waiting for a later configuration.
          flowOf<GeoVerificationStatus>()
        }
      }
  }

  companion object {
    private const val GEO_FAILURE_LICENSE_ERROR_CODE = "40035"
  }
}
