/*
 * Serializable data holder for one rewards entry: an optional button whose action carries an
 * AccountDetailsV2ClientInput, plus optional label, title, subtitle and expiry text, all
 * defaulting to null.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.NativeExtensionsAndroid
import kotlinx.serialization.Serializable

@Serializable
data class AccountRewardsItem(
    val id:String = NativeExtensionsAndroid.uuid(),
    val actionButton: ButtonWithAction<AccountDetailsV2ClientInput>? = null,
    val label: TextGroupViewData? = null,
    val title: TextItemViewData? = null,
    val subtitle: TextItemViewData? = null,
    val expiry: TextItemViewData? = null
)
