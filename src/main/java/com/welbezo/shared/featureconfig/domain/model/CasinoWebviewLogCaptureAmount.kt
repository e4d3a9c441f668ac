/*
 * Serializable choice for logCaptureAmount in CasinoWebviewLogCapture; TAIL is used when the field
 * is absent.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class CasinoWebviewLogCaptureAmount { ALL, START, TAIL }
