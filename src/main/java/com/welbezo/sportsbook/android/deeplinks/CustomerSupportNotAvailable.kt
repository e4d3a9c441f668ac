/*
 * Deeplink result that carries the support chat configuration for cases where customer support is
 * not available.
 */
package com.welbezo.sportsbook.android.deeplinks

import com.welbezo.shared.featureconfig.domain.model.SupportChatConfig

data class CustomerSupportNotAvailable(
    val supportChatConfig: SupportChatConfig
) : DeeplinkResult {
    override fun toString(): String = "CustomerSupportNotAvailable(supportChatConfig=$supportChatConfig)"
}
