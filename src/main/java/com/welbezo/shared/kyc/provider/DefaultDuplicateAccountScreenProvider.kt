/*
 * Builds the loaded duplicate-account screen. It picks a masked email and puts it into the casino
 * or non-casino subtitle, in both HTML and Markdown form. It pairs that subtitle with a log-in
 * button that carries the DuplicateAccountInput.Login action.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.extensions.maskEmail
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.kyc.DuplicateAccountInput
import com.welbezo.shared.kyc.model.DuplicateAccountScreenData
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants

class DefaultDuplicateAccountScreenProvider(
    private val actions: AuthenticationDomainActions,
    private val appConfig: AppConfig,
) : DuplicateAccountScreenProvider {
    override fun invoke(emailMasked: String?): ViewState<DuplicateAccountScreenData, Unit> {
        // The caller's value wins. Otherwise the signed-in user's email is masked with maskEmail,
        // and if neither exists an empty string is used, so the templates get a replacement.
        val email = emailMasked
            ?: actions.authenticatedUser?.let { u -> u.email?.let { e -> e.maskEmail() } }
            ?: ""

        // Both subtitle forms choose their template from appConfig.isCasino and replace every "%s"
        // with the same email, so HTML and Markdown show the same text.
        return DuplicateAccountScreenData(
            title = "Looks like you already have an account with us",
            subtitle = LinkedTextViewData(
                htmlText = (
                    if (appConfig.isCasino) KYCVerifyStringConstants.DUPLICATE_ACCOUNT_SUB_HTML_CASINO
                    else KYCVerifyStringConstants.DUPLICATE_ACCOUNT_SUB_HTML
                    ).replace("%s", email),
                mdText = (
                    if (appConfig.isCasino) KYCVerifyStringConstants.DUPLICATE_ACCOUNT_SUB_MD_CASINO
                    else KYCVerifyStringConstants.DUPLICATE_ACCOUNT_SUB_MD
                    ).replace("%s", email),
            ),
            button = ButtonWithAction(
                button = ButtonTemplates().active(text = "Log in"),
                action = DuplicateAccountInput.Login
            ),
            null,
        ).toLoadedViewState()
    }
}
