/*
 * Builds the promotion card list shown to the user by merging acquisition promos with the deposit
 * promos passed in, then mapping each promo to a card variant. invoke first picks where
 * acquisition promos come from, using the caller's flag and the config. It then appends deposit
 * promos whose ids are not already present. Each merged promo goes through toViewData, which
 * chooses title, subtitle and the Carousel, Full or Slim builder from the card type and whether
 * more than one promo is shown. The results are wrapped in a container with an optional header, or
 * null when nothing is left.
 */
package com.welbezo.shared.commonpromotionui.providers

import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput
import com.welbezo.shared.commonpromotionui.providers.PromoCardViewDataProvider.CardType
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData
import com.welbezo.shared.commonui.components.promos.CommonOfferViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.promotions.domain.model.AcquisitionPromoDomainData
import com.welbezo.shared.promotions.domain.usecase.MapChooseYourOwnOfferUseCase

/**
 * Holds no mutable state of its own; every call reads the current promos and config from the
 * injected actions and config access.
 */
public class DefaultPromoCardViewProvider(
    private val promotionsDomainActions: PromotionsDomainActions,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val chooseYourOwnOfferDomainActions: ChooseYourOwnOfferDomainActions,
    private val mapChooseYourOwnOfferUseCase: MapChooseYourOwnOfferUseCase,
) : PromoCardViewDataProvider {


    /**
     * Re-read from the config on each access; if any link in the config chain is null, the fixed
     * default header text is used.
     */
    private val title: String
        get() {
            return authenticationConfigAccess.singleRegLoginConfig.singeRegLoginConfigStrings
                ?.registrationScreenStrings?.welcomeOfferHeader ?: "Your selected offer(s)"
        }

    /**
     * Builds the carousel card variant; the promo id becomes both the card id and the payload of
     * the click input.
     */
    private fun <CLICK_ACTION, CHECK_CHANGE_ACTION> AcquisitionPromoDomainData.toCommonOfferViewDataCarousel(
        title: String?,
        subtitle: String?,
        imageUrl: String,
        clickActionWrapper: (AcquisitionPromoClientInput) -> CLICK_ACTION,
        checkChangeActionWrapper: ((AcquisitionPromoClientInput) -> CHECK_CHANGE_ACTION)? = null
    ): CommonOfferViewData.Carousel<CLICK_ACTION, CHECK_CHANGE_ACTION> {
        return CommonOfferViewData.Carousel(
            id = this.promoId,
            title = title?.asTextItemViewData(
                typography = Typography.P2_ExtraBold,
            ),
            subtitle = subtitle?.let {
                // The same subtitle string is passed as both the HTML and the Markdown text.
                LinkedTextViewData(
                    htmlText = it,
                    mdText = it,
                    typography = Typography.P3,
                )
            },
            imageUrl = imageUrl,
            backgroundColor = this.backgroundColor,
            clickAction = clickActionWrapper(
                AcquisitionPromoClientInput.PromoClicked(
                    this.promoId
                )
            ),
            checkChangeAction = checkChangeActionWrapper?.invoke(AcquisitionPromoClientInput.None),
        )
    }

    /**
     * Builds the same fields as the carousel variant but returns the Full card type, used for a
     * single Full card outside a carousel.
     */
    private fun <CLICK_ACTION, CHECK_CHANGE_ACTION> AcquisitionPromoDomainData.toCommonOfferViewDataFull(
        title: String?,
        subtitle: String?,
        imageUrl: String,
        clickActionWrapper: (AcquisitionPromoClientInput) -> CLICK_ACTION,
        checkChangeActionWrapper: ((AcquisitionPromoClientInput) -> CHECK_CHANGE_ACTION)? = null
    ): CommonOfferViewData.Full<CLICK_ACTION, CHECK_CHANGE_ACTION> {
        return CommonOfferViewData.Full(
            id = this.promoId,
            title = title?.asTextItemViewData(
                typography = Typography.P2_ExtraBold,
            ),
            subtitle = subtitle?.let {
                LinkedTextViewData(
                    htmlText = it,
                    mdText = it,
                    typography = Typography.P3
                )
            },
            imageUrl = imageUrl,
            backgroundColor = this.backgroundColor,
            clickAction = clickActionWrapper(
                AcquisitionPromoClientInput.PromoClicked(
                    this.promoId
                )
            ),
            checkChangeAction = checkChangeActionWrapper?.invoke(AcquisitionPromoClientInput.None),
        )
    }

    /**
     * Slim cards take no subtitle and no check-change action; they show a fixed "See Details" call
     * to action with an arrow icon.
     */
    private fun <CLICK_ACTION, CHECK_CHANGE_ACTION> AcquisitionPromoDomainData.toCommonOfferViewDataSlim(
        title: String?,
        imageUrl: String,
        isInCarousel: Boolean,
        clickActionWrapper: (AcquisitionPromoClientInput) -> CLICK_ACTION
    ): CommonOfferViewData.Slim<CLICK_ACTION, CHECK_CHANGE_ACTION> {
        // Card width is 300 inside a carousel and 358 otherwise, with a fixed height of 32.
        return CommonOfferViewData.Slim(
            id = this.promoId,
            title = title?.let {
                title.asTextGroupViewData(
                    typography = Typography.P3,
                    startIcon = IconViewData.Local(
                        icon = CommonIcon.PROMO_ROYAL,
                        dimensions = IconDimensions(width = 14.0, height = 10.0),
                        tint = "#FFFFFF",
                    ),
                )
            },
            cta = "See Details".asTextGroupViewData(
                endIcon = IconViewData.Local(
                    icon = CommonIcon.RIGHT_ARROW,
                    dimensions = IconDimensions(16.0),
                ),
                typography = Typography.P3_SemiBold,
                fontStyle = FontStyle.BOLD
            ),
            imageUrl = imageUrl,
            backgroundColor = this.backgroundColor,
            dimensions = IconDimensions(
                width = if (isInCarousel) 300.0 else 358.0,
                height = 32.0,
            ),
            clickAction = clickActionWrapper(
                AcquisitionPromoClientInput.PromoClicked(
                    this.promoId
                )
            ),
        )
    }

    /**
     * Chooses text and card builder for one promo. Example: a non purchase-match promo rendered as
     * Full gets neither title nor subtitle, while the same promo as Slim keeps its title.
     */
    private fun <CLICK_ACTION, CHECK_CHANGE_ACTION> AcquisitionPromoDomainData.toViewData(
        cardType: CardType,
        isInCarousel: Boolean = false,
        actionWrapper: (AcquisitionPromoClientInput) -> CLICK_ACTION
    ): CommonOfferViewData<CLICK_ACTION, CHECK_CHANGE_ACTION> {
        // A missing discover image becomes an empty URL, so the builders always receive a non-null
        // string.
        val imageUrl = this.discoverImageUrl ?: ""
        val isPurchaseMatch = this.offerType == AcquisitionOfferType.PURCHASE_MATCH

        // Titles are kept for purchase-match promos of any card type and, for other promos, only
        // on Slim cards.
        val title = if (isPurchaseMatch) {
            this.title
        } else if (cardType == CardType.Slim) {
            this.title
        } else null

        // Subtitles are kept only for purchase-match promos; Slim cards ignore them anyway.
        val subtitle = if (isPurchaseMatch) {
            this.subtitle
        } else null
        return when (cardType) {
            CardType.Carousel -> {
                this.toCommonOfferViewDataCarousel(
                    title = title,
                    subtitle = subtitle,
                    imageUrl = imageUrl,
                    clickActionWrapper = actionWrapper,
                )
            }

            CardType.Slim -> {
                this.toCommonOfferViewDataSlim(
                    title = title,
                    imageUrl = imageUrl,
                    isInCarousel = isInCarousel,
                    clickActionWrapper = actionWrapper,
                )
            }

            CardType.Full -> {
                // A Full card shown among several promos is rendered as a carousel card so it fits
                // the carousel layout.
                if (isInCarousel) {
                    this.toCommonOfferViewDataCarousel(
                        title = title,
                        subtitle = subtitle,
                        imageUrl = imageUrl,
                        clickActionWrapper = actionWrapper,
                    )
                } else {
                    this.toCommonOfferViewDataFull(
                        title = title,
                        subtitle = subtitle,
                        imageUrl = imageUrl,
                        clickActionWrapper = actionWrapper,
                    )
                }
            }
        }
    }

    /**
     * Returns null rather than an empty container when no promos remain after merging, so callers
     * can skip the section entirely.
     */
    override fun <CLICK_ACTION, CHECK_CHANGE_ACTION> invoke(
        cardType: CardType,
        depositPromos: List<OfferDomainData.Promotion>,
        showAcquisitionPromos: Boolean,
        actionWrapper: (AcquisitionPromoClientInput) -> CLICK_ACTION
    ): CommonOfferContainerViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>? {
        // With the flag off, no acquisition promos are used; otherwise the cached
        // choose-your-own-offer selection wins when that config switch is on, else the stored
        // acquisition promos, or none if those are null.
        val selectedAcquisitionPromos = if (showAcquisitionPromos == false) emptyList()
        else if (authenticationConfigAccess.singleRegLoginConfig.chooseYourOwnOffers) {
            mapChooseYourOwnOfferUseCase(
                cyoData =
                chooseYourOwnOfferDomainActions.cachedSelectedOffers
            ).promos
        } else {
            promotionsDomainActions.acquisitionPromos?.promos ?: emptyList()
        }

        // Selected promos come first, then deposit promos. Example: selected [A, B] and deposits
        // [B, C] give [A, B, C]; repeats within the deposit list itself are not filtered.
        val acquisitionPromosFromDepositPromos = depositPromos.map { it.toAcquisitionPromoDomainData() }
        // Deposit promos whose id is already among the selected acquisition promos are skipped
        val purchaseMatchPromos = (selectedAcquisitionPromos + acquisitionPromosFromDepositPromos.filter{ depositPromo ->
            selectedAcquisitionPromos.none { purchaseMatchPromo ->
                purchaseMatchPromo.promoId == depositPromo.promoId
            }
        })
        // A header is only built when there are promos and the card type is not Slim; Slim
        // containers have no title.
        val headerItem = if (purchaseMatchPromos.isNotEmpty())
            title.let { text ->
                if (cardType == CardType.Slim) return@let null else text
            }?.let { text ->
                text.asTextItemViewData(
                    typography = Typography.P3
                )
            } else null
        // isInCarousel is true only when more than one promo is shown. Example: two Full promos
        // become two carousel cards, while a single Full promo stays a Full card.
        val children = purchaseMatchPromos.map { promo ->
            promo.toViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>(
                cardType,
                isInCarousel = purchaseMatchPromos.size > 1,
                actionWrapper = actionWrapper
            )
        }

        return if (children.isNotEmpty()) {
            CommonOfferContainerViewData(
                title = headerItem,
                offers = children
            )
        } else null
    }
}
