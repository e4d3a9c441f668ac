/*
 * Defines the items an account-details section can hold, as a serializable sealed hierarchy. Each
 * variant carries an id plus view data and, where the user can act, the
 * AccountDetailsV2ClientInput to send back. Because the class is sealed and @Serializable,
 * kotlinx.serialization handles every subclass polymorphically without manual registration.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import kotlinx.serialization.Serializable

/**
 * Being sealed, a `when` over items is exhaustive only if it handles all five variants, so adding
 * a variant means updating each such `when`.
 */
@Serializable
sealed class AccountDetailsV2SectionItem {
    abstract val id: String

    /**
     * The convert button's action type is narrowed to FanCashConvertClicked. expirationTitle and
     * expirationSubtitle are nullable but have no defaults, so constructor calls must pass them
     * explicitly, even as null.
     */
    @Serializable
    data class FanCash(
        override val id: String,
        val icon: IconViewData.Local,
        val balance: TextGroupViewData,
        val isLoading: Boolean,
        val rightCaretIcon: IconViewData.Local? = null,

        val action: AccountDetailsV2ClientInput? = null,

        val convertLabel: TextItemViewData? = null,
        val convertBackgroundHex: String = "#5327DC",
        val convertButton: ButtonWithAction<AccountDetailsV2ClientInput.FanCashConvertClicked>? = null,

        val expirationTitle: List<TextItemViewData>?,
        val expirationSubtitle: TextItemViewData?,
    ) : AccountDetailsV2SectionItem()

    /**
     * The action is non-null, so this item always has an input to send.
     */
    @Serializable
    data class AccountLimits(
        override val id: String,
        val data: AccountLimitsData,
        val action: AccountDetailsV2ClientInput,
    ) : AccountDetailsV2SectionItem()

    @Serializable
    data class AccountOffers(
        override val id: String,
        val isLoading: Boolean,
        val offerCard: AccountOffersItem
    ) : AccountDetailsV2SectionItem()

    /**
     * data defaults to null, so the item can be built from only id and isLoading.
     */
    @Serializable
    data class MyReferrals(
        override val id: String,
        val isLoading: Boolean,
        val data: MyReferralsViewData<AccountDetailsV2ClientInput.MyReferralsCardClicked>? = null
    ) : AccountDetailsV2SectionItem()


    /**
     * showDivider, showBottomDivider and trackExpanded have no defaults and must always be
     * supplied.
     */
    @Serializable
    data class AccountRewards(
        override val id: String,
        val type: AccountRewardType,
        val title: TextGroupViewData,
        val endText: TextItemViewData,
        val isLoading: Boolean,
        val rewardDescription: TextGroupViewData? = null,
        val expiry: LinkedTextViewData? = null,
        val rewards: List<AccountRewardsItem>? = null,
        val backgroundColorHex: String = "#262626",
        val showDivider: Boolean,
        val showBottomDivider: Boolean,
        val trackExpanded: AccountDetailsV2ClientInput.RewardCardExpanded,

        ) : AccountDetailsV2SectionItem()

    /**
     * Both buttons accept any AccountDetailsV2ClientInput. progress and infoText may be null but
     * must still be passed.
     */
    @Serializable
    data class TieredLoyaltyCard(
        override val id: String,
        val backgroundImageUrl: String,
        val title: TitleViewData,
        val balance: TextItemViewData,
        val isLoading: Boolean,
        val progress: ProgressData?,
        val tierLabel: TierLabelViewData,
        val infoText: InfoLabelViewData?,
        val leftButton: ButtonWithAction<AccountDetailsV2ClientInput>,
        val rightButton: ButtonWithAction<AccountDetailsV2ClientInput>,
    ) : AccountDetailsV2SectionItem()
}
