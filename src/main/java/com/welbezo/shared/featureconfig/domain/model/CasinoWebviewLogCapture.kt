package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Filter config for casino WebView console-log capture. List fields absent from the input default to empty,
 * and an absent `logCaptureAmount` defaults to [CasinoWebviewLogCaptureAmount.TAIL].
 */
@Serializable
data class CasinoWebviewLogCapture(
    val enabled: Boolean = false,
    val aggregators: List<String> = emptyList(),
    val gameIds: List<String> = emptyList(),
    val jurisdictions: List<String> = emptyList(),
    val providers: List<String> = emptyList(),
    val userIds: List<String> = emptyList(),
    val logCaptureAmount: CasinoWebviewLogCaptureAmount = CasinoWebviewLogCaptureAmount.TAIL,
)
