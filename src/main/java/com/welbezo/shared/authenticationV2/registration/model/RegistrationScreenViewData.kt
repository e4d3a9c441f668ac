/*
 * Bundles all the display data the registration screen needs into one immutable value: header
 * texts, optional error notices, email and password inputs with strength feedback, a login link,
 * optional biometrics and offer sections, privacy text, checkboxes and the main button. Its
 * interactive parts are generic over RegistrationScreenInputActions, so the actions they carry
 * share that type, while the offer container is narrowed to PromoClicked with a Long value.
 */
package com.welbezo.shared.authenticationV2.registration.model

import com.welbezo.shared.authentication.model.registration.PasswordStrengthViewData
import com.welbezo.shared.authenticationV2.login.model.EmailInfoViewData
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInputActions
import com.welbezo.shared.commonpromotionui.cards.PromoCodeViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData

/**
 * As a data class it gets field-wise equality and copy(), so one field can be swapped while the
 * rest are kept. Only subtitle, errorViewData, passwordError and promoCodeViewData default to
 * null. biometricsCheckbox, offerViewData and privacyPolicyHtml are nullable but have no default,
 * so every caller must pass them explicitly.
 */
data class RegistrationScreenViewData(
    val navigationButtonViewData: NavigationButtonViewData<RegistrationScreenInputActions>,
    val title: TextItemViewData,
    val subtitle: TextItemViewData? = null,
    val errorViewData: NotificationBoxViewData? = null,
    val email: EmailInfoViewData<RegistrationScreenInputActions>,
    val password: InputFieldViewData,
    val passwordError: TextGroupViewData? = null,
    val passwordStrengthViewData: PasswordStrengthViewData,
    val loginLink: TextItemViewData,
    val biometricsCheckbox: CheckboxViewData?,
    val offerViewData: CommonOfferContainerViewData<RegistrationScreenInputActions.PromoClicked, Long>?,
    val promoCodeViewData: PromoCodeViewData<RegistrationScreenInputActions>? = null,
    val privacyPolicyHtml: String?,
    val checkboxes: List<CheckboxViewData>,
    val button: ButtonWithAction<RegistrationScreenInputActions>
)
