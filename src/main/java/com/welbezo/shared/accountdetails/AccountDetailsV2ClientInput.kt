/*
 * Defines a closed set of client input events, each a subtype of one sealed base, so a `when` over
 * an input can be exhaustive without an else branch. Inputs with data are data classes compared by
 * value. Inputs without data are singleton data objects, except LogoutClicked. Marked variants are
 * encoded through the kotlinx.serialization polymorphic serializer of the base.
 */
package com.welbezo.shared.accountdetails

import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionType
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.accountdetails.model.FanCashCardState
import com.welbezo.shared.accountdetails.model.RGCardState
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

/**
 * In JSON the polymorphic form adds a class discriminator, by default "type" holding the
 * subclass's fully qualified name, so renaming or moving a variant changes its encoded form.
 */
@Serializable
sealed class AccountDetailsV2ClientInput {
    /**
     * A plain class, so equality is by identity: two LogoutClicked() instances are never equal,
     * unlike the data objects here.
     */
    @Serializable
    class LogoutClicked : AccountDetailsV2ClientInput()

    @Serializable
    data object SupportClicked : AccountDetailsV2ClientInput()

    @Serializable
    data class Navigate(
        val path: NavigationPath
    ) : AccountDetailsV2ClientInput()

    @Serializable
    data class RGCardClicked(
        val state: RGCardState
    ) : AccountDetailsV2ClientInput()

    /**
     * Same payload as RGCardClicked but a separate type, so handlers tell the two apart by class
     * alone.
     */
    @Serializable
    data class AllRGCLicked(
        val state: RGCardState
    ) : AccountDetailsV2ClientInput()

    @Serializable
    data class AccountOfferClicked(
        val url: String,
        val balance: String
    ) : AccountDetailsV2ClientInput()

    @Serializable
    data object AllPromosClicked : AccountDetailsV2ClientInput()

    @Serializable
    data class FanCashCardClicked(
        val balance: String,
        val cardState: FanCashCardState
    ) : AccountDetailsV2ClientInput()

    @Serializable
    data class FanCashConvertClicked(
        val balance: String
    ) : AccountDetailsV2ClientInput()

    @Serializable
    data class AccountNotificationClicked(
        val path: NavigationPath,
        val errorName: String,
        val navigateTo: String,
        val navigateFrom: String
    ) : AccountDetailsV2ClientInput()

    @Serializable
    data class AccountOptionClicked(
        val optionType: AccountDetailsV2OptionType
    ) : AccountDetailsV2ClientInput()

    @Serializable
    data object NoAction : AccountDetailsV2ClientInput()

    /**
     * Generated equals compares rewardValue with Double.compare semantics, so NaN equals NaN but
     * 0.0 differs from -0.0.
     */
    @Serializable
    data class AccountRewardClicked(
        val buttonText: String,
        val rewardType: AccountRewardType,
        val rewardValue: Double,
        val path: NavigationPath
    ) : AccountDetailsV2ClientInput()

    @Serializable
    data object CloseClicked : AccountDetailsV2ClientInput()

    @Serializable
    data class MyReferralsCardClicked(
        val qualifiedReferrals: Int
    ) : AccountDetailsV2ClientInput()

    @Serializable
    data object WalletDepositClicked : AccountDetailsV2ClientInput()

    @Serializable
    data object WalletWithdrawClicked : AccountDetailsV2ClientInput()

    @Serializable
    data class WhatIsFanCashClicked(
        val balance: String
    ) : AccountDetailsV2ClientInput()

    @Serializable
    data object WhatIsQFCClicked : AccountDetailsV2ClientInput()

    /**
     * Carries the reward fields of AccountRewardClicked without its button text or path.
     */
    @Serializable
    data class RewardCardExpanded(
        val rewardType: AccountRewardType,
        val rewardValue: Double
    ) : AccountDetailsV2ClientInput()

    // Not serializable; left out of the polymorphic serializer.
    data object OperatorLimitInfoIconClicked : AccountDetailsV2ClientInput()

    data object OperatorLimitInfoBottomSheetButtonPressed : AccountDetailsV2ClientInput()

    data object QFCLearnMorePressed : AccountDetailsV2ClientInput()
}
