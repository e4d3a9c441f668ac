/*
 * Builds styled promotion buttons, with each method returning a ButtonViewData for one button
 * state. Every method stamps the constructor's id and layoutInfo onto its result, so one instance
 * serves one button id and one layout. Most states come as a full-size and condensed pair. The
 * loading and share variants are made by copying optIn() or inviteEnabled() and overriding a few
 * fields, so edits to those bases carry over to them.
 */
package com.welbezo.shared.commonpromotionui

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus

/**
 * Holds no mutable state, so each call builds a new ButtonViewData and the methods can be called
 * in any order.
 */
class PromoButtonTemplates(
        val id: String,
        val layoutInfo: ButtonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
) {
    /**
     * isActive is false so the button reads as already done, and the label comes from
     * PromotionItemOptInStatus.OPTED_IN.raw rather than fixed text, so it follows that enum's
     * value.
     */
    fun optedIn(): ButtonViewData {
        return ButtonViewData(
                id = id,
                primary = PromotionItemOptInStatus.OPTED_IN.raw,
                iconViewData = IconViewData.Local(CommonIcon.CHECK),
                isTrailingIcon = true,
                isActive = false,
                borderColor = "#00FFFFFF",
                primaryColor = "#FFFFFF",
                backgroundColor = "#15FFFFFF",
                layoutInfo = layoutInfo,
        )
    }

    /**
     * Breaks the condensed pattern described on loginCondensed: it switches to CHECK_WITH_CIRCLE
     * and flips the colours to primaryColor "#000000" on background "#FFFFFF".
     */
    fun optedInCondensed(): ButtonViewData {
        return ButtonViewData(
                id = id,
                primary = PromotionItemOptInStatus.OPTED_IN.raw,
                primaryTypography = Typography.P3_SemiBold,
                iconViewData = IconViewData.Local(CommonIcon.CHECK_WITH_CIRCLE),
                borderColor = "#00FFFFFF",
                primaryColor = "#000000",
                backgroundColor = "#FFFFFF",
                isTrailingIcon = true,
                isActive = false,
                layoutInfo = layoutInfo,
        )
    }

    /**
     * text defaults to "Learn More"; the styling matches optIn(), deepLink() and verifyIdentity(),
     * and only the label differs.
     */
    fun login(text: String = "Learn More"): ButtonViewData {
        return ButtonViewData(
                id = id,
                primary = text,
                iconViewData = IconViewData.Local(CommonIcon.NONE),
                isActive = true,
                borderColor = "#40FFFFFF",
                primaryColor = "#FFFFFF",
                backgroundColor = "#00FFFFFF",
                layoutInfo = layoutInfo,
        )
    }

    /**
     * A null promoDetailCta falls back to "Learn More", but an empty string is kept as given
     * because ?: checks only for null; for example, deepLink(null) shows "Learn More" and
     * deepLink("Claim") shows "Claim".
     */
    fun deepLink(promoDetailCta: String?): ButtonViewData {
        return ButtonViewData(
                id = id,
                primary = promoDetailCta ?: "Learn More",
                iconViewData = IconViewData.Local(CommonIcon.NONE),
                isActive = true,
                borderColor = "#40FFFFFF",
                primaryColor = "#FFFFFF",
                backgroundColor = "#00FFFFFF",
                layoutInfo = layoutInfo,
        )
    }

    /**
     * Same as login apart from P3_SemiBold type and a black backgroundColor, the pattern most
     * condensed variants follow.
     */
    fun loginCondensed(text: String = "Learn More"): ButtonViewData {
        return ButtonViewData(
                id = id,
                primary = text,
                primaryTypography = Typography.P3_SemiBold,
                iconViewData = IconViewData.Local(CommonIcon.NONE),
                isActive = true,
                borderColor = "#40FFFFFF",
                primaryColor = "#FFFFFF",
                backgroundColor = "#000000",
                layoutInfo = layoutInfo,
        )
    }

    /**
     * Active button labelled with PromotionItemOptInStatus.NOT_OPTED_IN.raw; loading() and
     * loadingCondensed() copy this button, so changing its fields changes theirs too.
     */
    fun optIn(): ButtonViewData {
        return ButtonViewData(
                id = id,
                primary = PromotionItemOptInStatus.NOT_OPTED_IN.raw,
                iconViewData = IconViewData.Local(CommonIcon.NONE),
                isActive = true,
                borderColor = "#40FFFFFF",
                primaryColor = "#FFFFFF",
                backgroundColor = "#00FFFFFF",
                layoutInfo = layoutInfo,
        )
    }

    /**
     * Follows the condensed pattern of P3_SemiBold and background "#000000", and is otherwise the
     * same as optIn().
     */
    fun optInCondensed(): ButtonViewData {
        return ButtonViewData(
                id = id,
                primary = PromotionItemOptInStatus.NOT_OPTED_IN.raw,
                primaryTypography = Typography.P3_SemiBold,
                iconViewData = IconViewData.Local(CommonIcon.NONE),
                isActive = true,
                borderColor = "#40FFFFFF",
                primaryColor = "#FFFFFF",
                backgroundColor = "#000000",
                layoutInfo = layoutInfo,
        )
    }

    /**
     * Built from optIn(), so it keeps optIn's enabled state and colours; only the background colour,
     * text and icon change. The text is cleared, leaving the LOADING icon as the only content.
     */
    fun loading(): ButtonViewData {
        return optIn().copy(
                backgroundColor = "#464646",
                primary = "",
                iconViewData = IconViewData.Local(CommonIcon.LOADING),
                layoutInfo = layoutInfo,
        )
    }

    /**
     * Also built from optIn(), not optInCondensed(), so the condensed typography and black
     * backgroundColor have to be set here explicitly.
     */
    fun loadingCondensed(): ButtonViewData {
        return optIn().copy(
                backgroundColor = "#000000",
                primaryTypography = Typography.P3_SemiBold,
                primary = "",
                iconViewData = IconViewData.Local(CommonIcon.LOADING),
                layoutInfo = layoutInfo,
        )
    }

    /**
     * Same colours as optIn(), but isActive is false and the label is the fixed text
     * "Unavailable".
     */
    fun unavailable(): ButtonViewData {
        return ButtonViewData(
                id = id,
                primary = "Unavailable",
                iconViewData = IconViewData.Local(CommonIcon.NONE),
                isActive = false,
                borderColor = "#40FFFFFF",
                primaryColor = "#FFFFFF",
                backgroundColor = "#00FFFFFF",
                layoutInfo = layoutInfo,
        )
    }

    /**
     * Condensed form of unavailable(): still inactive, with P3_SemiBold and background "#000000".
     */
    fun unavailableCondensed(): ButtonViewData {
        return ButtonViewData(
                id = id,
                primary = "Unavailable",
                primaryTypography = Typography.P3_SemiBold,
                iconViewData = IconViewData.Local(CommonIcon.NONE),
                isActive = false,
                borderColor = "#40FFFFFF",
                primaryColor = "#FFFFFF",
                backgroundColor = "#000000",
                layoutInfo = layoutInfo,
        )
    }

    /**
     * Shares optedIn()'s colours and inactive state but uses a PLUS icon; isTrailingIcon is not
     * set here, so it takes ButtonViewData's default rather than the trailing placement optedIn()
     * uses.
     */
    fun inviteDisabled(): ButtonViewData {
        return ButtonViewData(
                id = id,
                primary = "Invite",
                iconViewData = IconViewData.Local(CommonIcon.PLUS),
                isActive = false,
                borderColor = "#00FFFFFF",
                primaryColor = "#FFFFFF",
                backgroundColor = "#15FFFFFF",
                layoutInfo = layoutInfo,
        )
    }

    /**
     * Active invite button with primaryColor "#000000" on background "#FFFFFF"; shareInvite()
     * copies it, so these colours and isActive also apply there.
     */
    fun inviteEnabled(): ButtonViewData {
        return ButtonViewData(
                id = id,
                primary = "Invite",
                iconViewData = IconViewData.Local(CommonIcon.PLUS),
                isActive = true,
                borderColor = "#40FFFFFF",
                primaryColor = "#000000",
                backgroundColor = "#FFFFFF",
                layoutInfo = layoutInfo,
        )
    }

    /**
     * Unlike the other condensed variants it sets no primaryTypography, so only the colours differ
     * from inviteEnabled(), with "#FFFFFF" text on "#000000".
     */
    fun inviteEnabledCondensed(): ButtonViewData {
        return ButtonViewData(
                id = id,
                primary = "Invite",
                iconViewData = IconViewData.Local(CommonIcon.PLUS),
                isActive = true,
                borderColor = "#40FFFFFF",
                primaryColor = "#FFFFFF",
                backgroundColor = "#000000",
                layoutInfo = layoutInfo,
        )
    }

    /**
     * Keeps inviteEnabled()'s id, colours, active state and layout and replaces only the label and
     * icon; the INVITE icon gets explicit 12.13 by 15.43 dimensions, while the other icons here
     * use whatever IconViewData.Local sets by default.
     */
    fun shareInvite(): ButtonViewData {
        return inviteEnabled().copy(
                primary = "Share invites",
                iconViewData = IconViewData.Local(
                        icon = CommonIcon.INVITE,
                        dimensions = IconDimensions(
                                width = 12.13,
                                height = 15.43,
                        )
                ),
        )
    }

    /**
     * Same styling as login(), with the fixed label "Verify your identity".
     */
    fun verifyIdentity(): ButtonViewData {
        return ButtonViewData(
                id = id,
                primary = "Verify your identity",
                iconViewData = IconViewData.Local(CommonIcon.NONE),
                isActive = true,
                borderColor = "#40FFFFFF",
                primaryColor = "#FFFFFF",
                backgroundColor = "#00FFFFFF",
                layoutInfo = layoutInfo,
        )
    }

    /**
     * Like inviteEnabledCondensed(), this condensed form changes only the background to "#000000"
     * and does not set P3_SemiBold.
     */
    fun verifyIdentityCondensed(): ButtonViewData {
        return ButtonViewData(
                id = id,
                primary = "Verify your identity",
                iconViewData = IconViewData.Local(CommonIcon.NONE),
                isActive = true,
                borderColor = "#40FFFFFF",
                primaryColor = "#FFFFFF",
                backgroundColor = "#000000",
                layoutInfo = layoutInfo,
        )
    }
}
