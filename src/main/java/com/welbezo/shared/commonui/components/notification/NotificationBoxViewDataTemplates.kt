/*
 * Builds the fixed notification boxes shown for betslip and account problems, with one factory per
 * case in the companion object. Each factory fills a NotificationBoxViewData with an id, the
 * caller's background colour, a P3 text item, a 16.0-sized icon and an action. The colour always
 * comes from the caller. The wording, icon and action are fixed per case, except where a message,
 * description or region name is passed through. Actions are either None or Navigate, to customer
 * support or to the open bets view. Every builder returns a new value and keeps no state, so calls
 * need no order.
 */
package com.welbezo.shared.commonui.components.notification

import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * The class has no instance members; callers use the companion functions directly, as in
 * NotificationBoxViewDataTemplates.oddsChanged(message, color).
 */
class NotificationBoxViewDataTemplates {
    companion object {
        /**
         * The caller's message is shown verbatim. The action is None and isDismissible is left at
         * the data class default.
         */
        fun oddsChanged(message: String, color: String): NotificationBoxViewData {
            return NotificationBoxViewData(
                id = "nbOddsChanged",
                backgroundColor = color,
                action = NotificationBoxAction.None,
                text = TextItemViewData(message, typography = Typography.P3),
                icon = NotificationIconViewData(CommonIcon.ORANGE, IconDimensions(16.0))
            )
        }

        /**
         * The caller supplies the error text, and the box cannot be dismissed. CustomerSupport is
         * built without arguments here, unlike kycFailed, which passes a source.
         */
        fun invalidBonus(color: String, errorMessage: String): NotificationBoxViewData {
            return NotificationBoxViewData(
                id = "nbInvalidBonus",
                isDismissible = false,
                backgroundColor = color,
                action = NotificationBoxAction.Navigate(
                    NavigationPath.CustomerSupport()
                ),
                text = TextItemViewData(errorMessage, typography = Typography.P3),
                icon = NotificationIconViewData(CommonIcon.RED_WARNING, IconDimensions(16.0))
            )
        }

        /**
         * The text is fixed and isDismissible is not set. Unlike the other templates, this id has
         * no "nb" prefix.
         */
        fun systemError(color: String): NotificationBoxViewData {
            return NotificationBoxViewData(
                id = "systemError",
                backgroundColor = color,
                action = NotificationBoxAction.Navigate(
                    NavigationPath.CustomerSupport()
                ),
                text = TextItemViewData(
                    "Something went wrong, please try again. If this happens again, contact customer support.",
                    typography = Typography.P3
                ),
                icon = NotificationIconViewData(CommonIcon.RED_WARNING, IconDimensions(16.0))
            )
        }

        /**
         * The action navigates to MyBets with "open", which matches the text telling the user to
         * check their open bets.
         */
        fun betRepeat(color: String): NotificationBoxViewData {
            return NotificationBoxViewData(
                id = "nbBetRepeat",
                backgroundColor = color,
                isDismissible = false,
                action = NotificationBoxAction.Navigate(
                    NavigationPath.MyBets("open")
                ),
                text = TextItemViewData(
                    "You may have recently placed this bet. Please check your open bets or wait before placing this bet again.",
                    typography = Typography.P3
                ),
                icon = NotificationIconViewData(CommonIcon.ORANGE, IconDimensions(16.0))
            )
        }

        /**
         * This delegates to invalidBonus, so the id "nbInvalidBonus", icon, action and
         * non-dismissible flag are the same. Only the message differs, so code that switches on
         * the id cannot tell the two apart.
         */
        fun invalidBonusRequirements(color: String): NotificationBoxViewData {
            return invalidBonus(
                color = color,
                // generic error message
                errorMessage = "Bonus cannot be applied to this bet. Please remove the bonus or contact customer support."
            )
        }

        /**
         * The text asks the user to deposit or lower the wager, but the action is None, so the box
         * itself leads nowhere.
         */
        fun insufficientFunds(color: String): NotificationBoxViewData {
            return NotificationBoxViewData(
                id = "nbInsufficientFunds",
                backgroundColor = color,
                action = NotificationBoxAction.None,
                text = TextItemViewData(
                    "Not enough funds in your wallet to place bet. Please deposit or reduce the wager amount.",
                    typography = Typography.P3
                ),
                icon = NotificationIconViewData(CommonIcon.ORANGE, IconDimensions(16.0))
            )
        }

        /**
         * This is the only template that passes SupportInitiationSource.KYC to CustomerSupport.
         * The other support routes use CustomerSupport's default argument.
         */
        fun kycFailed(color: String): NotificationBoxViewData {
            return NotificationBoxViewData(
                id = "nbKycFailed",
                backgroundColor = color,
                action = NotificationBoxAction.Navigate(
                    NavigationPath.CustomerSupport(SupportInitiationSource.KYC)
                ),
                text = TextItemViewData(
                    "We need more information to verify your account. Please contact customer support.",
                    typography = Typography.P3
                ),
                icon = NotificationIconViewData(CommonIcon.RED_WARNING, IconDimensions(16.0))
            )
        }
        /**
         * Unlike kycFailed, this has no action and uses the orange icon instead of RED_WARNING.
         */
        fun kycError(color: String): NotificationBoxViewData {
            return NotificationBoxViewData(
                id = "nbKycError",
                backgroundColor = color,
                action = NotificationBoxAction.None,
                text = TextItemViewData(
                    "You must complete your Example Betting identity verification before you can place bets.",
                    typography = Typography.P3
                ),
                icon = NotificationIconViewData(CommonIcon.ORANGE, IconDimensions(16.0))
            )
        }
        /**
         * The same id "nbUnavailableSelection" is used whether the selection is unavailable or
         * closed. Only the caller's description tells the two apart.
         */
        fun unavailableSelectionOrClosed(color: String, description: String): NotificationBoxViewData {
            return NotificationBoxViewData(
                id = "nbUnavailableSelection",
                isDismissible = false,
                backgroundColor = color,
                action = NotificationBoxAction.None,
                text = TextItemViewData(description, typography = Typography.P3),
                icon = NotificationIconViewData(CommonIcon.RED_WARNING, IconDimensions(16.0))
            )
        }

        /**
         * replace substitutes every "<STATE>" with regionName as given. For example, "NJ" gives "This
         * bet is not supported in NJ. Please remove…". An empty regionName leaves "supported in .".
         */
        fun unsupportedSelection(color: String, regionName: String): NotificationBoxViewData {
            // Kotlin's String.replace matches "<STATE>" as literal text, not as a regex, so
            // characters in regionName are inserted as they are.
            return NotificationBoxViewData(
                id = "nbUnsupportedSelection",
                isDismissible = false,
                backgroundColor = color,
                action = NotificationBoxAction.None,
                text = TextItemViewData(
                    "This bet is not supported in <STATE>. Please remove it from the betslip to continue betting.".replace("<STATE>", regionName),
                    typography = Typography.P3
                ),
                icon = NotificationIconViewData(CommonIcon.RED_WARNING, IconDimensions(16.0))
            )
        }

        /**
         * The box has no navigation and cannot be dismissed, so the user has to change the wager
         * on the betslip to clear the condition.
         */
        fun maxBetLimit(color: String): NotificationBoxViewData {
            return NotificationBoxViewData(
                id = "nbMaxBetLimit",
                isDismissible = false,
                backgroundColor = color,
                action = NotificationBoxAction.None,
                text = TextItemViewData(
                    "Per our house rules, you have reached the maximum payout limit that our app can support. Please reduce your wager amount to place this bet.",
                    typography = Typography.P3
                ),
                icon = NotificationIconViewData(CommonIcon.RED_WARNING, IconDimensions(16.0))
            )
        }

        /**
         * This pairs with postBetLocationError. Both are non-dismissible, but this one has no
         * action, while the post-bet version links to customer support.
         */
        fun preBetLocationError(color: String): NotificationBoxViewData {
            return NotificationBoxViewData(
                id = "nbPreBetLocationError",
                isDismissible = false,
                backgroundColor = color,
                action = NotificationBoxAction.None,
                text = TextItemViewData(
                    "We are not able to verify your location.",
                    typography = Typography.P3
                ),
                icon = NotificationIconViewData(CommonIcon.RED_WARNING, IconDimensions(16.0))
            )
        }

        fun postBetLocationError(color: String): NotificationBoxViewData {
            return NotificationBoxViewData(
                id = "nbPostBetLocationError",
                isDismissible = false,
                backgroundColor = color,
                action = NotificationBoxAction.Navigate(
                    NavigationPath.CustomerSupport()
                ),
                text = TextItemViewData(
                    "The bet was not placed because we couldn\u2019t verify your location. If this problem continues to persist, please contact customer support.",
                    typography = Typography.P3
                ),
                icon = NotificationIconViewData(CommonIcon.RED_WARNING, IconDimensions(16.0))
            )
        }
    }
}
