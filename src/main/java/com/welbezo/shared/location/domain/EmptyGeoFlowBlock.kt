package com.welbezo.shared.location.domain

import kotlinx.coroutines.flow.FlowCollector

/**
 * Expected output: Unit
 */
internal suspend fun <T> FlowCollector<T>.emptyGeoFlowBlock() {}
