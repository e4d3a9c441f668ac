/*
 * Builds the warning banners for the account screen, each paired with the click event the screen
 * reports when that banner is tapped. `invoke` checks three independent conditions in a fixed
 * order: a pending W-9 from the repository, a KYC banner type, and then an unverified email. It
 * appends one entry for each condition that holds, so the list has zero to three items. Every
 * banner is styled by the shared private builder. The same navigation path serves as both the box
 * action and the path in the click event.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.domain.actions.KycBannerType
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.core.isJs
import com.welbezo.shared.w9collection.domain.repository.W9Repository

/**
 * Only the W-9 state is read from a dependency; KYC and email state arrive as `invoke` arguments.
 */
internal class DefaultAccountNotificationsViewDataProvider(
    private val w9Repository: W9Repository,
) : AccountNotificationsViewDataProvider {
    /**
     * Every banner shares the same colors, P3 text, a 16-unit alert icon placed 8 units before the
     * text, and a box that cannot be dismissed; only the text and the action vary.
     */
    private fun getNotificationBoxViewData(
        text: String,
        boxAction: ColoredNotificationBoxAction,
    ): ColoredNotificationBoxViewData =
        ColoredNotificationBoxViewData(
            action = boxAction,
            startColor = "#FFAB48",
            title =
                TextGroupViewData(
                    text =
                        TextItemViewData(
                            text = text,
                            typography = Typography.P3,
                        ),
                    startIcon =
                        IconViewData.Local(
                            icon = CommonIcon.ORANGE_ALERT,
                            dimensions = IconDimensions(16.0),
                        ),
                    iconTextPadding = 8.0,
                ),
            backgroundColor = "#313131",
            isDismissible = false,
        )

    /**
     * Entries keep the order W-9, KYC, email. With a verified email, a null `kycBannerType` and no
     * W-9 event, the result is an empty list.
     */
    override fun invoke(
        isEmailVerified: Boolean,
        kycBannerType: KycBannerType?,
        hasPurchaseMatch: Boolean,
    ): List<Pair<ColoredNotificationBoxViewData, AccountDetailsV2ClientInput.AccountNotificationClicked>> {
        val result =
            mutableListOf<Pair<ColoredNotificationBoxViewData, AccountDetailsV2ClientInput.AccountNotificationClicked>>()

        // Show W9 Required Notification
        val w9RequiredEvent = w9Repository.getW9RequiredEvent()
        // Both the flag and a non-blank transaction id are required, so a required W-9 whose id is
        // null or blank produces no banner.
        if (w9RequiredEvent.w9Required && w9RequiredEvent.transactionId.isNotNullOrBlank()) {
            // Sportsbook events open the win screen for that transaction id; all other events open
            // the W-9 form.
            val navigationPath =
                if (w9RequiredEvent.isSportsbook) {
                    NavigationPath.BigWinScreen(transactionId = w9RequiredEvent.transactionId ?: "")
                } else {
                    NavigationPath.W9CollectionScreen()
                }
            // The sportsbook wording takes priority over the platform check. A non-sportsbook
            // event on JS gets the message pointing to the mobile app, while its path still
            // targets `W9CollectionScreen`.
            val message =
                if (w9RequiredEvent.isSportsbook) {
                    "Fill out a W-9 to get your pending payouts"
                } else if (isJs()) {
                    "Fill out your W9 in the mobile app to get your pending payouts or contact customer service."
                } else {
                    "Fill out a W9 for your Casino win"
                }
            // `errorName` reuses the displayed message, so rewording a banner also changes the
            // value sent in its click event.
            result.add(
                Pair(
                    getNotificationBoxViewData(message, ColoredNotificationBoxAction.Navigate(navigationPath)),
                    AccountDetailsV2ClientInput.AccountNotificationClicked(
                        path = navigationPath,
                        errorName = message,
                        navigateTo = if (w9RequiredEvent.isSportsbook) "big_win_details" else "w9_form",
                        navigateFrom = "account",
                    ),
                ),
            )
        }

        // Show KYC Notification
        if (kycBannerType != null) {
            // This `when`, the one below and the `navigateTo` one cover all three `KycBannerType`
            // values without an `else`, so adding a value to the enum requires updating all three.
            // Only `BASIC_INFO` also depends on `hasPurchaseMatch`.
            val message =
                when (kycBannerType) {
                    KycBannerType.BASIC_INFO -> if (hasPurchaseMatch) {
                        "You must complete verification before you can redeem your bonus bet."
                    } else {
                        "You must complete your Fanatics Sportsbook identity verification before you can place bets."
                    }

                    KycBannerType.DOCUMENT_UPLOAD -> "We need more information to verify your identity."
                    KycBannerType.CUSTOMER_SUPPORT -> "We need more information to verify your identity. Please contact support."
                }
            val navigationPath =
                when (kycBannerType) {
                    KycBannerType.BASIC_INFO -> NavigationPath.VerifyIdentity
                    KycBannerType.DOCUMENT_UPLOAD -> NavigationPath.DocumentUpload
                    KycBannerType.CUSTOMER_SUPPORT -> NavigationPath.CustomerSupport(
                        source = SupportInitiationSource.KYC,
                    )
                }
            result.add(
                Pair(
                    getNotificationBoxViewData(message, ColoredNotificationBoxAction.Navigate(navigationPath)),
                    AccountDetailsV2ClientInput.AccountNotificationClicked(
                        path = navigationPath,
                        errorName = message,
                        navigateTo =
                            when (kycBannerType) {
                                // These `navigateTo` keys are separate strings and must stay in
                                // step with the paths chosen above.
                                KycBannerType.BASIC_INFO -> "verify_identity"
                                KycBannerType.DOCUMENT_UPLOAD -> "document_upload"
                                KycBannerType.CUSTOMER_SUPPORT -> "customer_support"
                            },
                        navigateFrom = "account",
                    ),
                ),
            )
        }

        // Show FanCash Email Verification Notification if not verified
        if (!isEmailVerified) {
            // This banner appears only when `isEmailVerified` is false, and it always targets
            // `FanCashEmailVerification`.
            val message =
                "To access your FanCash balance, verify your email address"
            result.add(
                Pair(
                    getNotificationBoxViewData(message, ColoredNotificationBoxAction.Navigate(NavigationPath.FanCashEmailVerification)),
                    AccountDetailsV2ClientInput.AccountNotificationClicked(
                        path = NavigationPath.FanCashEmailVerification,
                        errorName = message,
                        navigateTo = "fancash_verify_email",
                        navigateFrom = "account",
                    ),
                ),
            )
        }
        // The list is returned as built, with no deduplication or limit.
        return result
    }
}
