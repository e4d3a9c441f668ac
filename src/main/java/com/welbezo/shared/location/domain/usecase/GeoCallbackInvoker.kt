/*
 * Wraps one argument and an integer selector as a zero-argument function, so a caller can hold a
 * deferred call to one of seven describe or refresh helpers on the use-case classes. Calling
 * invoke picks the helper by selector and casts the argument to that helper's parameter type.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.location.domain.data.source.FanaticsTrackerTokenData
import com.welbezo.shared.location.domain.mock.MockPacketRequestData
import com.welbezo.shared.location.domain.tracker.CheckResponse
import com.welbezo.shared.location.domain.tracker.TrackerResponse
import kotlin.jvm.internal.K

public class GeoCallbackInvoker(
    private val argument: Any?,
    private val selector: Int
) : Function0<Any?> {

  /**
   * Selectors 0 through 5 each map to one helper, and every other value, negatives included, falls
   * to the pre-check description. The cast is checked only when invoke runs, so a mismatched
   * argument throws here rather than at construction.
   */
  override public operator fun invoke(): Any? = when(selector) {
      0 ->
          DefaultRetrieveGeoLocationUpdateUseCase.PerformLoopedGeoChecks1.describeTrackerSuccess(argument
          as TrackerResponse.Success)
      1 ->
          DefaultRetrieveGeoLocationUpdateUseCase.PerformLoopedGeoChecks1.describeNextCheckSeconds(argument
          as K)
      2 ->
          FanaticsGetLocationInformationFlowUseCase.GeoLocationStatusFlow12.trackerSuccessMessage(argument
          as FanaticsTrackerTokenData)
      3 ->
          FanaticsGetLocationInformationFlowUseCase.GeoLocationStatusFlow12.refreshAccessKey(argument
          as FanaticsGetLocationInformationFlowUseCase)
      4 ->
          DefaultInitializeFanaticsGeoTrackerUseCase.accessKeyLogMessage(argument
          as DataResult.Success)
      5 ->
          FanaticsGetLocationInformationFlowUseCase.describeMockedData(argument as
          MockPacketRequestData)
      else ->
          FanaticsGetLocationInformationFlowUseCase.describePreCheckSuccess(argument as
          CheckResponse.Success)
  }
}
