/*
 * Bundles everything the welcome screen renders into one value: navigation, title, optional
 * subtitle, banner, error box, the email field and a button.
 */
package com.welbezo.shared.authenticationV2.welcome.model

import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInputActions
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData

data class WelcomeScreenViewData(
    val navigationButtonViewData: NavigationButtonViewData<WelcomeScreenInputActions>,
    val title: TextItemViewData,
    val subtitle: TextItemViewData? = null,
    val banner: BannerViewData?,
    val errorViewData: NotificationBoxViewData? = null,
    val email: InputFieldViewData,
    val button: ButtonWithAction<WelcomeScreenInputActions>,
)
