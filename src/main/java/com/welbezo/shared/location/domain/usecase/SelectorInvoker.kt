/*
 * Defers one of three describe calls on a shared argument: selector 0 gives the failure message, 1
 * gives the state-update description, and any other value gives the pre-check return.
 */
package com.welbezo.shared.location.domain.usecase

import kotlin.jvm.internal.L

public class SelectorInvoker(
    private val argument: L,
    private val selector: Int
) : Function0<Any?> {

  override public operator fun invoke(): Any? = when(selector) {
      0 -> DefaultInitializeFanaticsGeoTrackerUseCase.failureMessage(argument)
      1 -> FanaticsGetLocationInformationFlowUseCase.describeStateUpdate(argument)
      else -> FanaticsGetLocationInformationFlowUseCase.describePreCheckReturn(argument)
  }
}
