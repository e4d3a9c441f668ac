/*
 * Holds the support chat settings as a kotlinx-serializable data class.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable
import kotlin.time.Duration.Companion.hours

@Serializable
data class SupportChatConfig(
    val disabled: Boolean,
    val isEinsteinEnabled: Boolean,
    val useExternalBrowser: Boolean,
    val modalData: ModalData,
    val conversationTimeoutMs: Long = 6.hours.inWholeMilliseconds,
)
