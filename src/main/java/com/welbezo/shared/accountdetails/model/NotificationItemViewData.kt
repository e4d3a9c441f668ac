/*
 * Pairs a coloured notification banner with the click input it sends, keyed by an id.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.core.NativeExtensionsAndroid
import kotlinx.serialization.Serializable

/**
 * The id defaults to a fresh NativeExtensionsAndroid.uuid() call for each instance, unless a value
 * is passed in or is present in the deserialized data.
 */
@Serializable
data class NotificationItemViewData(
    val id: String = NativeExtensionsAndroid.uuid(),
    val action: AccountDetailsV2ClientInput.AccountNotificationClicked,
    val bannerViewData: ColoredNotificationBoxViewData,
)
