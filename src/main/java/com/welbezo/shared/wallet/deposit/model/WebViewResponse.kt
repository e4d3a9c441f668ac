/*
 * Bundles the possible web view payloads; each part is nullable and defaults to null, so one
 * message can carry any subset, and missing keys decode as null.
 */
package com.welbezo.shared.wallet.deposit.model

import kotlinx.serialization.Serializable

@Serializable
data class WebViewResponse(
    val webViewState: WebViewState? = null,
    val depositCTAUpdate: DepositCTAUpdate? = null,
    val cardFormResponse: CardFormResponse? = null,
    val webViewError: WebViewError? = null
)
