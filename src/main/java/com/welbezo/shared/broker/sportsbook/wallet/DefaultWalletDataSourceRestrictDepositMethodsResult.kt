package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.core.DataResult

import kotlin.Unit

/**
 * Ensures that all the methods in [includedMethods] are contained in [responseMethods]
 */
internal fun restrictDepositMethodsResult(
    responseMethods: List<String>,
    includedMethods: List<String>,
  ): DataResult<Unit, Unit> = when {
    // An empty includedMethods always succeeds; order and duplicates in either list do not matter.
    responseMethods.containsAll(includedMethods) -> DataResult.Success(Unit)
    else -> DataResult.Error(Unit)
  }
