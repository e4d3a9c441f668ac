/*
 * Builds the review screen for a paper-check withdrawal from the user's contact details, the
 * entered amount and an optional caller error. The contact lookup feeds the recipient block and
 * the support footer, and a failed lookup also supplies the default error text. Whichever error
 * message wins is the only banner shown, and it switches the withdraw button to its inactive
 * template. A config flag and the saved withdrawal methods decide whether a Trustly shortcut
 * appears, and both are read again on every call.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsDomainActions
import com.welbezo.shared.accountdetails.domain.data.model.ContactSourceData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.addDashesToPhoneNumber
import com.welbezo.shared.core.extensions.formatDollarAmountToDouble
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.withdrawal.Demographic
import com.welbezo.shared.wallet.withdrawal.DemographicItemViewData
import com.welbezo.shared.wallet.withdrawal.TrustlyLinkViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemIcon
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions

/**
 * Holds no state of its own, so each invoke call rebuilds the whole screen from fresh domain
 * reads.
 */
public class DefaultPaperCheckReviewViewDataProvider(
    private val actions: AccountDetailsDomainActions,
    private val domainWalletConfigAccess: DomainWalletConfigAccess,
    private val walletDomainActions: WalletDomainActions,
) : PaperCheckReviewViewDataProvider {
    /**
     * Suspends while contact details are fetched and, when the Trustly flag is on, while saved
     * withdrawal methods are fetched; the amount is parsed once and reused for both button
     * variants.
     */
    override suspend fun invoke(amount: String, errorString: String?): WithdrawalScreenData {
        val contactDetails = actions.getContactDetails()
        val amountAsDouble = amount.formatDollarAmountToDouble()
        // A null result from getContactDetails is treated as a load failure and turned into a
        // fixed user-facing message, so the screen still renders with a banner instead of failing.
        val implicitMessage = if (contactDetails == null) "We were unable to load your contact information, please try again later." else  null
        // The caller's errorString wins over the contact-load message: if both exist, only
        // errorString is shown, and if neither exists the banner is omitted and the button is
        // active.
        val finalMessage = errorString ?: implicitMessage
        // Within the recipient block, null first name and surname each fall back to empty text, so
        // with both missing the name value is a single space; a null phone gives an empty value
        // rather than a dashed number.
        return WithdrawalScreenData.PaperCheckViewData(
            navigationButton = NavigationButtonViewData.Back(
                action = WithdrawalScreenInputActions.BackPressed,
            ),
            errorBanner = finalMessage?.let { message ->
                NotificationBoxViewData(
                    backgroundColor = "#262626",
                    text = TextItemViewData(message, typography = Typography.P3),
                    icon = NotificationIconViewData(CommonIcon.RED_ERROR, dimensions = IconDimensions(16.0)),
                )
            },
            title = TextItemViewData("Paper check", typography = Typography.H3_SemiBold),
            subTitle = TextItemViewData(
                "Paper checks will arrive at the address below in 7-14 business days. If you wish to receive your withdrawal quicker, choose another method.",
                typography = Typography.P3,
                textColor = "#BFFFFFFF",
            ),
            demographicItemViewData = contactDetails?.let { details ->
                DemographicItemViewData(
                    demographics = listOf(
                        Demographic(
                            title = TextItemViewData(
                                "Recipient Name",
                                typography = Typography.P3,
                                textColor = "#BFFFFFFF",
                            ),
                            value = TextItemViewData(
                                "${details.firstName.orEmpty()} ${details.surname.orEmpty()}",
                                typography = Typography.P1,
                            ),
                        ),
                        Demographic(
                            title = TextItemViewData(
                                "Address",
                                typography = Typography.P3,
                                textColor = "#BFFFFFFF",
                            ),
                            value = TextItemViewData(
                                details.toAddress(),
                                typography = Typography.P1,
                            ),
                        ),
                        Demographic(
                            title = TextItemViewData(
                                "Phone Number",
                                typography = Typography.P3,
                                textColor = "#BFFFFFFF",
                            ),
                            value = TextItemViewData(
                                details.phone?.addDashesToPhoneNumber().orEmpty(),
                                typography = Typography.P1,
                            ),
                        ),
                    ),
                )
            },
            footer =  LinkedTextViewData(
                htmlText = "This information matches what we have on file. To make changes, <a href=exampleapp://contact_support>contact support</a>",
                mdText = "This information matches what we have on file. To make changes, [contact support](exampleapp://contact_support)",
                action = WithdrawalScreenInputActions.ContactCustomerSupportPressed,
            ).takeIf {
                // The same null check as the recipient block, so the footer and the details it
                // refers to always appear or disappear together.
                contactDetails != null
            },
            buttonWithAction = if (finalMessage == null) {
                // The label swaps the %s placeholder for the formatted amount; if the amount
                // string cannot be parsed to a double, the label ends up as "Withdraw " with
                // nothing after it.
                ButtonTemplates().active(
                    text = "Withdraw %s".replace("%s", amountAsDouble?.formatToCurrency().orEmpty()),
                ).withAction(action = WithdrawalScreenInputActions.WithdrawalButtonPressed)
            } else {
                // Uses the same label and the same WithdrawalButtonPressed action as the active
                // branch; only the template differs, and it is chosen whenever any error message
                // is present.
                ButtonTemplates().inactive(
                    text = "Withdraw %s".replace("%s", amountAsDouble?.formatToCurrency().orEmpty()),
                ).withAction(action = WithdrawalScreenInputActions.WithdrawalButtonPressed)
            },
            // Only offered when enabled and the user already has a saved Trustly withdrawal method
            trustlyLink = if (domainWalletConfigAccess.trustlyOnPapercheckEnabled &&
                walletDomainActions.getSavedWithdrawalMethods().any { it.type == PaymentMethodType.TRUSTLY }
            ) {
                // Because && short-circuits, getSavedWithdrawalMethods is only called when
                // trustlyOnPapercheckEnabled is true, and one saved method of type TRUSTLY is
                // enough to show the link.
                TrustlyLinkViewData(
                    icon = WithdrawalItemIcon.TRUSTLY,
                    text = "Get your money instantly with Trustly".asTextItemViewData(typography = Typography.P3_Strong),
                    action = WithdrawalScreenInputActions.TrustlyLinkPressed,
                    backgroundColor = "#262626",
                )
            } else {
                // A null trustlyLink leaves the shortcut off the screen.
                null
            }
        )
    }
}
