/*
 * Turns the referrals domain data into the view data of the My Referrals page and emits it as a
 * view state. The single flow emission fetches the domain data, wraps it as a loaded result and
 * maps it through createPageViewData. While building, that method also reads the signed-in user's
 * verification status and a history feature flag. These decide whether sharing is enabled, whether
 * the verification notice shows and whether the completions card is clickable. Each referee
 * becomes a row through createReferralViewData, keyed by its position in the list.
 */
package com.welbezo.shared.myreferrals.provider

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.commonpromotionui.PromoButtonTemplates
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.core.toLoadedResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.myreferrals.MyReferralsClientInput
import com.welbezo.shared.myreferrals.domain.actions.MyReferralsDomainActions
import com.welbezo.shared.myreferrals.domain.data.source.MyReferralsDomainData
import com.welbezo.shared.myreferrals.domain.data.source.RefereeDomainData
import com.welbezo.shared.myreferrals.model.MyReferralsCardViewData
import com.welbezo.shared.myreferrals.model.MyReferralsIcon
import com.welbezo.shared.myreferrals.model.MyReferralsPageViewData
import com.welbezo.shared.myreferrals.model.OverlayInformationViewData
import com.welbezo.shared.myreferrals.model.ReferralViewData
import com.welbezo.shared.myreferrals.model.StatusBarViewData
import com.welbezo.shared.myreferrals.model.StatusViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Builds the My Referrals page from the referrals domain data. Labels and colours are fixed here;
 * counts, amounts, referees and campaign texts come from the domain data.
 */
internal class DefaultMyReferralsProvider(
    private val myReferralsDomainActions: MyReferralsDomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : MyReferralsProvider {

    /**
     * Cold flow: each collection calls getMyReferralsDomainData again and emits exactly one view
     * state, with no retry.
     */
    override fun invoke(): Flow<ViewState<MyReferralsPageViewData, Unit>> = flow {
        emit(
            myReferralsDomainActions.getMyReferralsDomainData()
                .toLoadedResult()
                .toViewState { createPageViewData(it) }
        )
    }

    /**
     * The user and configuration are read once at build time, not observed, so the page reflects
     * them as they were when the data arrived.
     */
    private fun createPageViewData(data: MyReferralsDomainData): MyReferralsPageViewData {
        // A user who still has to verify cannot share invites and sees the verification notice.
        val needsVerification = authenticationDomainActions.authenticatedUser?.kycRegStatus?.let {
            // With no signed-in user or no registration status, the user counts as not needing
            // verification.
            it.needsKYC || it.needsDocumentVerification
        } ?: false
        // The completions card is clickable only when the data reports history and the history
        // feature is enabled.
        val showHistory = data.hasReferralHistory && featureConfigDomainActions.configurations.historicalReferralsEnabled
        // A flat amount per qualified referral: "5.00" with 3 qualified gives 15.0, and an amount
        // that does not parse gives 0.0.
        val earned = (data.settlementAmount.toDoubleOrNull() ?: 0.0) * data.qualifiedReferrals

        // Blank texts fall back or drop out: a blank settlement description uses the default card
        // title, and a blank next-campaign message gives no message. The terms sheet's button
        // always leads to identity verification.
        return MyReferralsPageViewData(
            title = TextItemViewData(text = "My Referrals", typography = Typography.H1),
            bonusCard = MyReferralsCardViewData(
                showFanaticsLogo = data.settlementType == "FANCASH",
                title = TextItemViewData(
                    text = data.settlementTypeDescription.ifBlank { "FanCash earned" },
                    typography = Typography.P3_SemiBold
                ),
                value = TextItemViewData(text = earned.toCurrencyString(), typography = Typography.H5),
                backgroundHex = listOf("#AD00FF", "#0038FF"),
                clickAction = MyReferralsClientInput.MyRewards
            ),
            completionsCard = MyReferralsCardViewData(
                showFanaticsLogo = false,
                title = TextItemViewData(text = "Referrals complete", typography = Typography.P3_SemiBold),
                value = TextItemViewData(
                    text = "${data.qualifiedReferrals} of ${data.maxReferrals}",
                    typography = Typography.H5
                ),
                backgroundHex = listOf("#1AFFFFFF", "#1AFFFFFF"),
                clickAction = MyReferralsClientInput.MyReferralsHistory.takeIf { showHistory }
            ),
            myReferralStatusBar = if (data.showStatusBar()) {
                // Filled and total sections come straight from the qualified and maximum referral
                // counts.
                StatusBarViewData(
                    filledSections = data.qualifiedReferrals,
                    filledSectionColorHex = "#522CFE",
                    totalSections = data.maxReferrals,
                    unfilledSectionColorHex = "#BFBFBF"
                )
            } else {
                null
            },
            referrals = data.referees.mapIndexed(::createReferralViewData),
            message = data.nextCampaignMessage.takeIf { it.isNotBlank() }?.let { TextItemViewData(text = it) },
            termsAndConditionButton = ButtonWithAction(
                button = ButtonTemplates("").textOnlyActive("*Terms and Conditions Apply"),
                action = MyReferralsClientInput.TermsAndCondition
            ),
            shareButton = data.bonusCampaignId?.let { campaignId ->
                // Sharing stays possible only for a verified user with referrals left to fill.
                val canShare = !needsVerification && data.qualifiedReferrals < data.maxReferrals
                // Reached only when bonusCampaignId is non-null; otherwise the page has no share
                // button. Example: a verified user with 2 of 5 referrals gets an active button,
                // while 5 of 5 or a pending verification gives an inactive one. Both carry the
                // same ShareInvite action.
                val icon = IconViewData.Local(CommonIcon.INVITE)
                ButtonWithAction(
                    button = if (canShare) {
                        ButtonTemplates("").active("Share invites", iconViewData = icon)
                    } else {
                        ButtonTemplates("").inactive("Share invites", iconViewData = icon)
                    },
                    action = MyReferralsClientInput.ShareInvite(campaignId.toString())
                )
            },
            unVerifiedAccountInfo = if (needsVerification) {
                // Shown whenever verification is pending, the same condition that disables
                // sharing.
                StatusViewData(
                    icon = MyReferralsIcon.EXCLAMATION,
                    iconColorHex = "#FFAB48",
                    info = TextItemViewData("Before you can refer friends, you must finish your account verification.")
                )
            } else {
                null
            },
            emptyStateView = when {
                // The order matters: an inactive campaign shows its own overlay even when referees
                // exist, and only an active campaign with no referees gets the no-referee overlay.
                !data.isActiveCampaign -> OverlayInformationViewData(
                    emptyStateTitle = TextItemViewData(text = data.noActiveCampaignTitle),
                    emptyStateDescription = TextItemViewData(text = data.noActiveCampaignMessage, textColor = "#BFFFFFFF")
                )
                data.referees.isEmpty() -> OverlayInformationViewData(
                    emptyStateTitle = TextItemViewData(text = data.noRefereeTitle),
                    emptyStateDescription = TextItemViewData(text = data.noRefereeMessage, textColor = "#BFFFFFFF")
                )
                else -> null
            },
            backgroundHex = data.backgroundHex ?: "#262626",
            termsAndConditionsViewData = PromoDetailViewData.OfferPromoDetailsViewData(
                banner = "",
                title = "Refer a Friend",
                subtitle = "",
                expiration = "",
                promotionId = data.promoId,
                howTo = "",
                termsAndConditions = data.termsAndConditions,
                button = ButtonWithAction(
                    button = PromoButtonTemplates(data.promoId).verifyIdentity(),
                    action = MyReferralsClientInput.VerifyIdentity()
                )
            )
        )
    }

    /**
     * A qualified referee gets a "Reward received" header; each event becomes a step, checked once
     * completed.
     */
    private fun createReferralViewData(index: Int, referee: RefereeDomainData): ReferralViewData =
        ReferralViewData(
            id = index,
            name = TextItemViewData(text = referee.name, typography = Typography.P1),
            statusHeader = if (referee.qualified) {
                // The header appears only for a qualified referee; its steps are listed either
                // way.
                StatusViewData(
                    icon = MyReferralsIcon.CHECK,
                    iconColorHex = "#00C853",
                    info = TextItemViewData("Reward received")
                )
            } else {
                null
            },
            completeStatus = referee.events.map { event ->
                StatusViewData(
                    icon = if (event.completed) MyReferralsIcon.CHECK else MyReferralsIcon.CIRCLE,
                    iconColorHex = if (event.completed) "#522CFE" else "#BFBFBF",
                    info = TextItemViewData(text = event.name)
                )
            }
        )
}
