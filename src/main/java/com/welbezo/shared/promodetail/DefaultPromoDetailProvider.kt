/*
 * Builds the promotion detail screen for a promotion looked up either by promotion ID or by bonus
 * code. Each lookup flow is combined with the authentication status flow, so a change to either
 * rebuilds the screen state. createPromotionItem turns a domain item and auth status into
 * PromoDetailScreenData and reads the user's verification flags. createPromoDetailsButton picks
 * the bottom button's action and its look in two separate `when` chains. promoCardViewDataCreator
 * is built once at construction and is only used to style status buttons.
 */
package com.welbezo.shared.promodetail

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.commonpromotionui.PromoButtonTemplates
import com.welbezo.shared.commonpromotionui.PromoCardViewDataCreator
import com.welbezo.shared.commonpromotionui.PromoCardViewDataCreatorFactory
import com.welbezo.shared.commonpromotionui.PromoIDType
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.commonpromotionui.steps.PromotionStep
import com.welbezo.shared.commonpromotionui.steps.PromotionStepTemplates
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.promotions.domain.actions.PromoLocation
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class DefaultPromoDetailProvider(
    private val promotionsDomainActions: PromotionsDomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val promoCardViewDataCreatorFactory: PromoCardViewDataCreatorFactory,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
): PromoDetailProvider {
    
    /**
     * Created once with the PROMOS location and an identity mapper, so its generated buttons carry
     * PromosClientInput values unchanged.
     */
    private val promoCardViewDataCreator: PromoCardViewDataCreator<PromosClientInput> =
        promoCardViewDataCreatorFactory.create(PromoLocation.PROMOS) { it }

    /**
     * Action and button template are chosen independently, and branch order matters in both. For
     * example, a signed-out user on an ordinary opt-in promo gets the Login action, and because
     * isNotAuthenticated blocks the status branch, it also gets the "Log In to Opt In" template.
     */
    private fun createPromoDetailsButton(
        bonusCode: String?,
        status: PromotionItemOptInStatus?,
        item: PromotionItemDomainData,
        promoDetailLink: String?,
        needsKYC: Boolean,
        needsDocV: Boolean,
        needsCustomerSupport: Boolean,
        authData: AuthenticationStatus
    ): ButtonWithAction<PromosClientInput> {
        // Only NotAuthenticated counts as signed out here, while the share-invite template below
        // requires Authenticated explicitly, so any other status falls between the two checks.
        val isNotAuthenticated = authData is AuthenticationStatus.NotAuthenticated
        val action = when {
            // Sign-in comes before the verification branches, so a signed-out user on an opt-in
            // promo is never sent to identity checks.
            isNotAuthenticated && !item.noBonusNeeded && !item.isReferAFriend  -> PromosClientInput.Login
            // Promos with no bonus never opt in: they open the detail link, or do nothing when the
            // link is null or blank.
            item.noBonusNeeded -> if (promoDetailLink.isNullOrBlank()) PromosClientInput.None else PromosClientInput.PromoLink(promoDetailLink)
            // The inner `when` ranks document upload over KYC over support; its else branch
            // repeats the support path.
            needsKYC || needsDocV || needsCustomerSupport -> PromosClientInput.VerifyIdentity(
                when {
                    needsDocV -> NavigationPath.DocumentUpload
                    needsKYC -> NavigationPath.VerifyIdentity
                    needsCustomerSupport -> NavigationPath.CustomerSupport(SupportInitiationSource.KYC)
                    else -> NavigationPath.CustomerSupport(SupportInitiationSource.KYC)
                }
            )
            // Earlier branches have already taken every verification case, so this guard only adds
            // isReferAFriend; a referral campaign without a bonusId gets no action.
            item.isReferAFriend && !(needsKYC || needsDocV || needsCustomerSupport) -> item.campaignDetails?.bonusId?.let { PromosClientInput.Invite(it, PromoLocation.PROMO_DETAILS.analyticName) }  ?: PromosClientInput.None
            // Opt-in needs both a bonus code and the NOT_OPTED_IN status; a null title is sent as
            // an empty string.
            bonusCode != null &&
                    status == PromotionItemOptInStatus.NOT_OPTED_IN ->
                PromosClientInput.OptIn(item.promotionID, item.title ?: "", bonusCode, PromoLocation.PROMO_DETAILS)
            else -> PromosClientInput.None
        }
        return ButtonWithAction(
            when {
                item.noBonusNeeded -> PromoButtonTemplates(item.promotionID).deepLink(item.promoDetailCta)
                needsKYC || needsDocV || needsCustomerSupport -> PromoButtonTemplates(item.promotionID).verifyIdentity()
                item.isReferAFriend && authData is AuthenticationStatus.Authenticated -> PromoButtonTemplates(item.promotionID).shareInvite()
                status != null && !isNotAuthenticated -> promoCardViewDataCreator.generatePromoStatusButtonData(status, item.promotionID, false)
                else -> PromoButtonTemplates(item.promotionID).login("Log In to Opt In")
            },
            action
        )
    }

    internal fun createPromotionItem(
        item: PromotionItemDomainData,
        authData: AuthenticationStatus,
        hideButton: Boolean = false,
    ): PromoDetailScreenData {
        val bonusCode = item.bonusCode
        val status = item.status
        val promoDetailLink = item.promoDetailLink

        // All three flags are false when there is no authenticated user or no kycRegStatus, and a
        // null flag counts as false.
        val (needsKYC, needsDocV, needsCustomerSupport) = authenticationDomainActions.authenticatedUser
            ?.kycRegStatus?.let {
                Triple(it.needsKYC == true, it.needsDocumentVerification == true, it.needsCustomerSupport == true)
            } ?: Triple(false, false, false)

        // For example, "ABCDEFGHIJKL" is shown as "ABCDE-FGHIJ-KL".
        val promoID = item.promotionID
        // Promotion ID split into groups of five characters joined by dashes
        val parsedId = promoID.chunked(5).joinToString("-")

        // Black behind a masthead image, otherwise the promotion's background color
        val mastershotImage = if (!item.mastheadUrl.isNullOrEmpty()) "#000000" else (item.backgroundColor
            ?: "#000000")

        // Assigned inside the topRightButton expression and returned from it; it is not used after
        // this function.
        var refreshAction: ButtonWithAction<PromosClientInput>? = null

        // With hideButton set, both the main and the top-right button are null.
        return PromoDetailScreenData(
            id = promoID,
            promoIdDisplay = parsedId,
            viewData = PromoDetailViewData.DefaultPromoDetailsViewData(
                promotionId = item.promotionID,
                expiration = null,
                mastheadUrl = item.mastheadUrl,
                icons = listOfNotNull(item.promoIcon),
                title = item.title ?: "",
                backgroundHex = mastershotImage,
                termsAndConditions = item.termsAndConditions,
                howTo = item.howTo,
                cardType = item.cardType,
                button = if (hideButton) null else createPromoDetailsButton(bonusCode, status, item, promoDetailLink, needsKYC, needsDocV, needsCustomerSupport, authData),
                topRightButton = if (item.isReferAFriend && !hideButton && authData is AuthenticationStatus.Authenticated && featureConfigDomainActions.configurations.myReferralsEnabled) {
                    // This shortcut to current referrals only appears for referral promos shown to
                    // an Authenticated user while the myReferralsEnabled configuration is on.
                    refreshAction = ButtonWithAction(
                        ButtonTemplates().textOnlyActive(
                            "Current Referrals",
                            iconViewData = IconViewData.Local(CommonIcon.RIGHT_CARET, IconDimensions(12.0)),
                            isTrailingIcon = true,
                        ),
                        PromosClientInput.MyReferrals(null)
                    )
                    refreshAction
                } else {
                    null
                }
            )
        )
    }

    /**
     * Builds the steps in order: an optional header, then the campaign steps numbered from 1, then
     * an optional reward row. A promotion with no campaignDetails yields an empty list.
     */
    private fun promotionSteps(data: PromotionItemDomainData): List<PromotionStep> {
        val campaignDetails = data.campaignDetails ?: return emptyList()

        // Missing header or reward parts become null and are dropped by listOfNotNull before
        // flattening. The reward row falls back to a fixed background hex when the promotion has
        // no backgroundColor.
        return listOfNotNull(
            campaignDetails.header?.let { listOf(PromotionStepTemplates.header(it)) },
            campaignDetails.steps.mapIndexed { index, step -> PromotionStepTemplates.number(index + 1,step, Typography.HEADLINE_H5) },
            campaignDetails.reward?.let { listOf(PromotionStepTemplates.icon(description = it).copy(backgroundHex = data.backgroundColor ?: "#5535f5")) }
        ).flatten()
    }

    /**
     * Both branches pair the lookup flow with authentication changes and differ only in which
     * domain call fetches the promotion; hideButton goes to the lookup and to screen building.
     */
    override fun getPromoDetailScreenData(
        id: String,
        promoIDType: PromoIDType,
        hideButton: Boolean
    ): Flow<ViewState<PromoDetailScreenData, Unit>> {
        return when (promoIDType) {
            PromoIDType.PROMOTION_ID -> {
                // combine waits until both flows have emitted, then re-emits on each new value
                // from either. A sign-in or sign-out therefore rebuilds the buttons for the latest
                // promotion result.
                combine(
                    promotionsDomainActions.getPromotionDetailsFromPromoID(id, hideButton),
                    authenticationDomainActions.observeAuthenticationChanges()
                ) { result, status -> result to status }
                    .map { (result, status) ->
                        result.toViewState{ createPromotionItem(it, status, hideButton) }
                    }
            }
            // The id is passed to getPromotionDetails here, the bonus-code lookup, instead of the
            // promotion-ID lookup.
            PromoIDType.BONUS_CODE ->{
                combine(
                    promotionsDomainActions.getPromotionDetails(id, hideButton),
                    authenticationDomainActions.observeAuthenticationChanges()
                ) { result, status -> result to status }
                    .map { (result, status) ->
                        result.toViewState{ createPromotionItem(it, status, hideButton) }
                    }
            }
        }
    }
}
