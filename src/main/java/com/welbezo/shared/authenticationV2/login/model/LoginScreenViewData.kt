/*
 * Holds everything the login screen shows as a single immutable, serializable value. Generic parts
 * are typed with LoginScreenInputActions, so the controls on this screen all share that one action
 * type, and the offer container is narrowed to its PromoClicked case.
 */
package com.welbezo.shared.authenticationV2.login.model

import com.welbezo.shared.authenticationV2.login.LoginScreenInputActions
import com.welbezo.shared.commonpromotionui.cards.PromoCodeViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import kotlinx.serialization.Serializable

@Serializable
data class LoginScreenViewData(
    val navigationButtonViewData: NavigationButtonViewData<LoginScreenInputActions>,
    val title: TextItemViewData,
    val subtitles: List<TextItemViewData>?,
    val userInfo: EmailInfoViewData<LoginScreenInputActions>,
    val passwordViewData: InputFieldViewData,
    val errorViewData: NotificationBoxViewData? = null,
    val forgotPasswordLink: TextItemViewData,
    val offerViewData: CommonOfferContainerViewData<LoginScreenInputActions.PromoClicked, Long>?,
    val promoCodeViewData: PromoCodeViewData<LoginScreenInputActions>? = null,
    val biometricsCheckbox: CheckboxViewData?,
    val primaryButton: ButtonWithAction<LoginScreenInputActions>,
    val footerHtml: String? = null
)
