/*
 * Turns promotion domain records into card view data for the promotions UI. For each promotion it
 * picks a card layout, the button visuals and the click action. createPromoCardViewData is the
 * entry point: it picks a card variant and hands button building to getMultiButton,
 * createGenericPromoCardButton and getSingleButtonAction, which use generatePromoStatusButtonData
 * and the PromoButtonTemplates factories. Every action is a PromosClientInput passed through the
 * injected actionWrapper, so the card data carries the caller's own action type T. The user's
 * verification flags are read once when the creator is built and are shared by all button
 * builders, where any set flag swaps opt-in and invite buttons for a Verify button.
 */
package com.welbezo.shared.commonpromotionui

import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.HorizontalButtonPadding
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.MultipleButtonsWithActions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.core.ui.Colors
import com.welbezo.shared.models.domain.promotions.PromotionCardType
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.promotions.domain.actions.PromoLocation
import com.welbezo.shared.promotions.domain.data.source.CampaignDetailsDomainData
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData

/**
 * Generic over T so the same card-building rules serve any UI layer. promoLocation is stamped into
 * details and opt-in inputs, and getAuthenticatedUser is invoked at construction and again when
 * deciding whether a refer-a-friend image card gets a button.
 */
class DefaultPromoCardViewDataCreator<T>(
    private val promoLocation: PromoLocation,
    private val getAuthenticatedUser: () -> AuthenticationStatus.Authenticated?,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val actionWrapper: (PromosClientInput) -> T
) : PromoCardViewDataCreator<T> {

    // Verification requirements of the signed-in user; any of them replaces promo actions with a verify step.
    private val regStatus: KycRegStatus? = getAuthenticatedUser()?.kycRegStatus
    /**
     * A missing user or missing registration status counts as no requirement, so a signed-out
     * creator chooses buttons like a fully verified one. Because these flags are read once at
     * construction, a creator built before verification completes keeps the old flags until a new
     * instance is made.
     */
    private val needsKYC = regStatus?.needsKYC ?: false
    private val needsDocV = regStatus?.needsDocumentVerification ?: false
    private val needsCustomerSupport = regStatus?.needsCustomerSupport ?: false

    /**
     * Builds the two-button row for a promotion that has a bonus code or opt-in status: a See
     * Details button, plus a second button whose look and action follow the verification flags and
     * opt-in status.
     */
    private fun createPromoButtonListLoggedIn(
        promoId: String,
        promoTitle: String,
        bonusCode: String?,
        status: PromotionItemOptInStatus?,
        buttonColor: String
    ): List<ButtonWithAction<T>> {
        return listOf(
            seePromoDetailsButtonWithAction(
                promoId,
                buttonColor,
                "See Details",
                actionWrapper(PromosClientInput.PromoDetails(promoId, PromoIDType.PROMOTION_ID, promoLocation))
            ),
            ButtonWithAction(
                button = if (!needsKYC && !needsDocV && !needsCustomerSupport) {
                    // Calls the status builder with isMulti set and leaves condensedCard and
                    // layoutInfo to the defaults declared on PromoCardViewDataCreator, since a
                    // Kotlin override cannot declare its own; the card's button colour then
                    // replaces the template background.
                    generatePromoStatusButtonData(status, promoId, true).copy(
                        backgroundColor = buttonColor
                    )
                } else {
                    // The Verify button uses a fixed compact layout of 8 horizontal padding and 32
                    // height, whatever the card.
                    PromoButtonTemplates(
                        promoId, ButtonLayout(
                            horizontalPadding = HorizontalButtonPadding.Fixed(8.0),
                            height = 32.0
                        )
                    ).verifyIdentityCondensed().copy(
                        primary = "Verify"
                    )
                },
                action = if (!needsDocV && !needsKYC && !needsCustomerSupport) {
                    // Only a promotion with a bonus code that the user has not yet opted into gets
                    // an OptIn action. For example, status OPTED_IN or a null bonus code both
                    // yield PromosClientInput.None, so tapping the status button does nothing.
                    if (bonusCode != null && status == PromotionItemOptInStatus.NOT_OPTED_IN) {
                        actionWrapper((PromosClientInput.OptIn(promoId, promoTitle, bonusCode, promoLocation)))
                    } else {
                        actionWrapper((PromosClientInput.None))
                    }
                } else {
                    actionWrapper(
                        (PromosClientInput.VerifyIdentity(
                            when {
                                needsDocV -> NavigationPath.DocumentUpload
                                needsKYC -> NavigationPath.VerifyIdentity
                                needsCustomerSupport -> NavigationPath.CustomerSupport(SupportInitiationSource.KYC)
                                else -> NavigationPath.CustomerSupport(SupportInitiationSource.KYC)
                            }
                        ))
                    )
                }
            )
        )
    }

    /**
     * Picks the button row used by refer-a-friend and text-only cards. Branches are tested in
     * order, so a refer-a-friend promotion never reaches the bonus checks below it.
     */
    private fun getMultiButton(
        promotionData: PromotionItemDomainData,
        inviteLocation: String
    ): MultipleButtonsWithActions<T> {
        // Null or blank colours fall back step by step: the button colour comes from the
        // promotion, else from Colors.adjust(-20, backgroundColor), else the same dark default
        // used for the background.
        val backgroundColor = promotionData.backgroundColor?.takeIf { it.isNotBlank() } ?: "#313131"
        val buttonColor = promotionData.buttonColor?.takeIf { it.isNotBlank() }
            ?: Colors.adjust(-20, backgroundColor) ?: "#313131"

        return when {
            promotionData.isReferAFriend -> {
                // listOfNotNull drops the invite button when getReferAFriendButton returns null,
                // leaving only the details button. The details label reads See Details when
                // campaign details exist and Learn More otherwise.
                MultipleButtonsWithActions(
                    listOfNotNull(
                        seePromoDetailsButtonWithAction(
                            promoId = promotionData.promotionID,
                            buttonColor = buttonColor,
                            buttonText = if (promotionData.campaignDetails != null) "See Details" else "Learn More",
                            action = actionWrapper(
                                PromosClientInput.PromoDetails(
                                    promotionData.promotionID,
                                    PromoIDType.PROMOTION_ID,
                                    promoLocation
                                )
                            )
                        ),
                        getReferAFriendButton(promotionData, inviteLocation)
                    )
                )
            }

            // Promotions that need no bonus and have a detail link get one button that opens that
            // link, labelled with the promotion's own call to action when it is non-blank.
            promotionData.noBonusNeeded && promotionData.promoDetailLink.isNotNullOrBlank() -> {
                MultipleButtonsWithActions(
                    listOf(seePromoDetailsButtonWithAction(
                        promoId = promotionData.promotionID,
                        buttonColor = buttonColor,
                        buttonText = promotionData.promoDetailCta.takeIf { it.isNotNullOrBlank() } ?: "Learn More",
                        action = promotionData.promoDetailLink?.let { actionWrapper(PromosClientInput.PromoLink(it)) }
                            ?: actionWrapper(
                                PromosClientInput.PromoDetails(
                                    promotionData.promotionID,
                                    PromoIDType.PROMOTION_ID,
                                    promoLocation
                                )
                            )
                    ))
                )
            }

            // With neither a bonus code nor a status there is nothing to opt into, so only a
            // details button is shown.
            promotionData.bonusCode == null && promotionData.status == null -> {
                MultipleButtonsWithActions(
                    listOf(
                        seePromoDetailsButtonWithAction(
                            promoId = promotionData.promotionID,
                            buttonColor = buttonColor,
                            buttonText = promotionData.promoDetailCta.takeIf { it.isNotNullOrBlank() }
                                ?: "Learn More",
                            action = actionWrapper(
                                PromosClientInput.PromoDetails(
                                    promotionData.promotionID,
                                    PromoIDType.PROMOTION_ID,
                                    promoLocation
                                )
                            )
                        )
                    )
                )
            }

            else -> {
                // Anything left has a bonus code or a status, so the opt-in row is built; a
                // missing title is passed as an empty string.
                MultipleButtonsWithActions(
                    buttons = createPromoButtonListLoggedIn(
                        promoId = promotionData.promotionID,
                        promoTitle = promotionData.title ?: "",
                        bonusCode = promotionData.bonusCode,
                        status = promotionData.status,
                        buttonColor = buttonColor
                    )
                )
            }
        }
    }

    /**
     * Returns a Verify button when any verification flag is set. Otherwise it returns an Invite
     * button when the campaign has a bonus id, and null when it has none.
     */
    private fun getReferAFriendButton(
        promotionData: PromotionItemDomainData,
        inviteLocation: String
    ): ButtonWithAction<T>? {
        return if (needsKYC || needsDocV || needsCustomerSupport) {
            ButtonWithAction(
                button = PromoButtonTemplates(
                    promotionData.promotionID, ButtonLayout(
                        horizontalPadding = HorizontalButtonPadding.Fixed(8.0),
                        height = 32.0
                    )
                ).verifyIdentityCondensed().copy(
                    primary = "Verify"
                ),
                action = actionWrapper(
                    PromosClientInput.VerifyIdentity(
                        when {
                            needsDocV -> NavigationPath.DocumentUpload
                            needsKYC -> NavigationPath.VerifyIdentity
                            needsCustomerSupport -> NavigationPath.CustomerSupport(SupportInitiationSource.KYC)
                            else -> NavigationPath.CustomerSupport(SupportInitiationSource.KYC)
                        }
                    )
                )
            )
        } else {
            // Inside run, this is the non-null bonus id, which becomes the Invite input together
            // with inviteLocation.
            promotionData.campaignDetails?.bonusId?.run {
                ButtonWithAction(
                    button = PromoButtonTemplates(
                        promotionData.promotionID,
                        ButtonLayout(
                            horizontalPadding = HorizontalButtonPadding.Fixed(8.0),
                            height = 32.0
                        )
                    ).inviteEnabledCondensed().copy(
                        primaryColor = "#FFFFFF"
                    ),
                    action = actionWrapper(
                        PromosClientInput.Invite(this, inviteLocation)
                    )
                )
            }
        }
    }

    /**
     * Chooses the single action for image-only and default cards: verification needs come first,
     * with the same precedence as the multi-button row, then opt-in logic, then opening details.
     * For example, noBonusNeeded false with a bonus code and status NOT_OPTED_IN gives OptIn,
     * while noBonusNeeded true ignores the bonus fields and gives PromoDetails.
     */
    private fun getSingleButtonAction(promotionItem: PromotionItemDomainData): PromosClientInput = with(promotionItem) {
        val bonusCode = promotionItem.bonusCode
        when {
            needsDocV -> PromosClientInput.VerifyIdentity(NavigationPath.DocumentUpload)
            needsKYC -> PromosClientInput.VerifyIdentity(NavigationPath.VerifyIdentity)
            needsCustomerSupport -> PromosClientInput.VerifyIdentity(
                NavigationPath.CustomerSupport(SupportInitiationSource.KYC)
            )
            // Bonus handling applies only when the promotion needs a bonus and has a code or
            // status. A status without a code still ends at None rather than details.
            !(noBonusNeeded) && (bonusCode != null || status != null) -> {
                if (bonusCode != null && status == PromotionItemOptInStatus.NOT_OPTED_IN) {
                    PromosClientInput.OptIn(promotionID, title ?: "", bonusCode, promoLocation)
                } else {
                    PromosClientInput.None
                }
            }
            else -> PromosClientInput.PromoDetails(promotionID, PromoIDType.PROMOTION_ID, promoLocation)
        }
    }

    /**
     * Builds a details-style button from the login template with a right caret and the given
     * colour. The action is attached as passed, so the caller decides whether it opens details, a
     * link or something else.
     */
    fun seePromoDetailsButtonWithAction(
        promoId: String,
        buttonColor: String,
        buttonText: String,
        action: T
    ): ButtonWithAction<T> = ButtonWithAction(
        button = PromoButtonTemplates(promoId)
            .login(buttonText).copy(
                iconViewData = IconViewData.Local(CommonIcon.RIGHT_CARET),
                backgroundColor = buttonColor
            ),
        action
    )

    /**
     * Picks only the button visuals. The action arrives already built, from getSingleButtonAction
     * at both call sites here, so look and behaviour are chosen separately.
     */
    fun createGenericPromoCardButton(
        noBonusNeeded: Boolean,
        status: PromotionItemOptInStatus?,
        promoId: String,
        condensedCard: Boolean = false,
        layoutInfo: ButtonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
        action: T
    ): ButtonWithAction<T> {

        // Bonus-free promotions skip the verification check for the look. Condensed cards get a
        // fully transparent, inactive button so the card keeps its layout; other cards get the
        // login template.
        val data = if (noBonusNeeded) {
            if (condensedCard) {
                // Transparent placeholder keeping the card layout when no button is needed
                ButtonViewData(
                    "no-op",
                    "",
                    Typography.P3_SemiBold,
                    isActive = false,
                    iconViewData = IconViewData.Local(CommonIcon.NONE),
                    borderColor = "#00FFFFFF",
                    backgroundColor = "#00FFFFFF",
                    primaryColor = "#00FFFFFF",
                    layoutInfo = layoutInfo
                )
            } else {
                PromoButtonTemplates(promoId, layoutInfo).login()
            }
        } else {
            // The Verify look ignores the given layoutInfo and always uses the fixed compact size.
            if (!needsKYC && !needsDocV && !needsCustomerSupport) {
                generatePromoStatusButtonData(status, promoId, false, condensedCard, layoutInfo)
            } else {
                PromoButtonTemplates(
                    promoId, ButtonLayout(
                        horizontalPadding = HorizontalButtonPadding.Fixed(8.0),
                        height = 32.0
                    )
                ).verifyIdentityCondensed().copy(
                    primary = "Verify"
                )
            }
        }

        return ButtonWithAction(
            data,
            action
        )
    }

    /**
     * Entry point that selects the card variant in this order: refer-a-friend with the newOffers
     * flag, refer-a-friend, text-only, image-only, then the default card. The multi-button row and
     * the details action are built for every promotion, though only the refer-a-friend and
     * text-only variants use the row.
     */
    override fun createPromoCardViewData(
        promoData: PromotionItemDomainData,
        inviteLocation: String
    ): PromoCardItemViewData<T> {

        val id = promoData.promotionID
        val backgroundColor =
            promoData.backgroundColor?.takeIf { it.isNotBlank() } ?: "#313131"

        val multiButton: MultipleButtonsWithActions<T> = getMultiButton(promoData, inviteLocation)
        val detailsAction: T = actionWrapper(
            PromosClientInput.PromoDetails(id, PromoIDType.PROMOTION_ID, promoLocation)
        )
        return when {
            // With the newOffers flag on, refer-a-friend promotions render as an image card. A
            // signed-out user, checked again through getAuthenticatedUser at this point, gets no
            // button at all.
            promoData.isReferAFriend &&
                    authenticationConfigAccess.singleRegLoginConfig.newOffers -> {
                PromoCardItemViewData.CondensedImageOnlyPromoCardViewData(
                    imageUrl = promoData.discoverImageUrl ?: "",
                    button = if (getAuthenticatedUser() == null) null else getReferAFriendButton(
                        promoData, inviteLocation
                    ),
                    openDetailsAction = detailsAction,
                )
            }

            promoData.isReferAFriend -> {
                return PromoCardItemViewData.ReferAFriendPromoCardViewData(
                    promotionID = id,
                    promoHeader = TextItemViewData(text = promoData.promoHeader ?: "", textColor = "#FFFFFF"),
                    icon = promoData.promoIcon ?: "",
                    title = TextItemViewData(text = promoData.title ?: "", textColor = "#FFFFFF"),
                    backgroundHex = backgroundColor,
                    buttonsWithActions = multiButton,
                    openDetailsAction = detailsAction
                )
            }

            promoData.cardType == PromotionCardType.TEXTONLY -> {
                return PromoCardItemViewData.TextOnlyPromoCardViewData(
                    promotionID = id,
                    promoHeader = TextItemViewData(text = promoData.promoHeader ?: "", textColor = "#FFFFFF"),
                    icon = promoData.promoIcon,
                    title = TextItemViewData(text = promoData.title ?: "", textColor = "#FFFFFF"),
                    backgroundHex = backgroundColor,
                    buttonsWithActions = multiButton,
                    openDetailsAction = detailsAction
                )
            }

            // Image-only cards use a condensed single button at the fixed compact size, with its
            // action taken from getSingleButtonAction.
            promoData.cardType == PromotionCardType.IMAGEONLY -> {
                PromoCardItemViewData.CondensedImageOnlyPromoCardViewData(
                    imageUrl = promoData.discoverImageUrl ?: "",
                    button = createGenericPromoCardButton(
                        noBonusNeeded = promoData.noBonusNeeded,
                        status = promoData.status,
                        promoId = id,
                        condensedCard = true,
                        layoutInfo = ButtonLayout(
                            horizontalPadding = HorizontalButtonPadding.Fixed(8.0),
                            height = 32.0
                        ),
                        action = actionWrapper(getSingleButtonAction(promoData))
                    ),
                    openDetailsAction = detailsAction
                )
            }

            else -> {
                // The default card falls back to an empty title and puts the icon in its list only
                // when it is non-null.
                return PromoCardItemViewData.DefaultPromoItem(
                    promotionID = id,
                    promoHeader = promoData.promoHeader,
                    termsAndConditions = promoData.termsAndConditions,
                    howTo = promoData.howTo,
                    mastheadUrl = promoData.mastheadUrl,
                    icons = listOfNotNull(promoData.promoIcon),
                    title = promoData.title ?: "",
                    textColorHex = "#FFFFFF",
                    backgroundHex = backgroundColor,
                    buttonWithAction = createGenericPromoCardButton(
                        noBonusNeeded = promoData.noBonusNeeded,
                        status = promoData.status,
                        promoId = id,
                        action = actionWrapper(getSingleButtonAction(promoData))
                    ),
                    openDetailsAction = detailsAction
                )
            }
        }
    }

    /**
     * Maps an opt-in status to button visuals. A null status shows the login template, in
     * condensed or full form.
     */
    override fun generatePromoStatusButtonData(
        status: PromotionItemOptInStatus?,
        promoId: String,
        isMulti: Boolean,
        condensedCard: Boolean,
        layoutInfo: ButtonLayout
    ) = when (status) {
        null -> {
            if (condensedCard) {
                PromoButtonTemplates(promoId, layoutInfo).loginCondensed()
            } else {
                PromoButtonTemplates(promoId, layoutInfo).login()
            }
        }

        // Both unavailable statuses share one look.
        PromotionItemOptInStatus.UNAVAILABLE, PromotionItemOptInStatus.STATUS_UNAVAILABLE -> {
            if (condensedCard) {
                PromoButtonTemplates(promoId, layoutInfo).unavailableCondensed()
            } else {
                PromoButtonTemplates(promoId, layoutInfo).unavailable()
            }
        }

        PromotionItemOptInStatus.NOT_OPTED_IN -> {
            // In a multi-button row the opt-in button uses the full template plus an icon and
            // ignores condensedCard. For example, NOT_OPTED_IN with isMulti true gives optIn with
            // a white plus, even on a condensed card.
            if (isMulti) {
                PromoButtonTemplates(promoId, layoutInfo).optIn().copy(
                    iconViewData = IconViewData.Local(CommonIcon.WHITE_PLUS)
                )
            } else {
                if (condensedCard) {
                    PromoButtonTemplates(promoId, layoutInfo).optInCondensed()
                } else {
                    PromoButtonTemplates(promoId, layoutInfo).optIn()
                }
            }
        }

        // Intermediate and final opted-in states look the same; in a multi-button row they get the
        // full template with a white check, whatever condensedCard says.
        PromotionItemOptInStatus.OPTED_IN_INTERMEDIATE, PromotionItemOptInStatus.OPTED_IN -> {
            if (isMulti) {
                PromoButtonTemplates(promoId, layoutInfo).optedIn().copy(
                    iconViewData = IconViewData.Local(CommonIcon.WHITE_CHECK)
                )
            } else {
                if (condensedCard) {
                    PromoButtonTemplates(promoId, layoutInfo).optedInCondensed()
                } else {
                    PromoButtonTemplates(promoId, layoutInfo).optedIn()
                }

            }
        }

        // Loading shows a loading template, condensed or full as the card requires.
        PromotionItemOptInStatus.LOADING -> {
            if (condensedCard) {
                PromoButtonTemplates(promoId, layoutInfo).loadingCondensed()
            } else {
                PromoButtonTemplates(promoId, layoutInfo).loading()
            }
        }
    }
}
