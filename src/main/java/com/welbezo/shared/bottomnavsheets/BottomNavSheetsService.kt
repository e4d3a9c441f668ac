/*
 * Builds the view data for bottom navigation sheets from a sheet type, or returns null when no
 * sheet should show. A type string is parsed into BottomNavSheetType and handed to the typed
 * overload, which branches on the type. The KYC sheet depends on a feature flag and on the
 * authenticated user's kycRegStatus, and takes its text from BottomNavSheetsConstants. The two
 * loyalty sheets read the tiered loyalty config from DomainAccountDetailsConfigAccess. Button taps
 * are returned as BottomNavButtonAction values, and the caller handles them.
 */
package com.welbezo.shared.bottomnavsheets

import com.welbezo.shared.accountdetails.domain.config.LoyaltyTierType
import com.welbezo.shared.accountdetails.domain.ldConfig.DomainAccountDetailsConfigAccess
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.bottomnavsheets.BottomNavSheetsConstants.KYC_DOCV_NAG_DESCRIPTION
import com.welbezo.shared.bottomnavsheets.BottomNavSheetsConstants.KYC_DOCV_NAG_TITLE
import com.welbezo.shared.bottomnavsheets.BottomNavSheetsConstants.KYC_NAG_CONFIRM
import com.welbezo.shared.bottomnavsheets.BottomNavSheetsConstants.KYC_NAG_DESCRIPTION
import com.welbezo.shared.bottomnavsheets.BottomNavSheetsConstants.KYC_NAG_DISMISS
import com.welbezo.shared.bottomnavsheets.BottomNavSheetsConstants.KYC_NAG_TITLE
import com.welbezo.shared.bottomnavsheets.BottomNavSheetsConstants.LEARN_MORE
import com.welbezo.shared.bottomnavsheets.BottomNavSheetsConstants.SUPPORT_NAG_CONFIRM
import com.welbezo.shared.bottomnavsheets.BottomNavSheetsConstants.SUPPORT_NAG_DESCRIPTION
import com.welbezo.shared.bottomnavsheets.BottomNavSheetsConstants.SUPPORT_NAG_TITLE
import com.welbezo.shared.bottomnavsheets.BottomNavSheetsConstants.WELCOME
import com.welbezo.shared.commonui.components.BottomNavSheetType
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions

/**
 * The flag, the user and the config are all read inside each call, so every sheet reflects the
 * values current at that moment.
 */
internal class BottomNavSheetsService(
    private val authDomainActions: AuthenticationDomainActions,
    private val featureFlagsActions: FeatureFlagsDomainActions,
    private val domainAccountDetailsConfigAccess: DomainAccountDetailsConfigAccess
) : CoreInteractor() {
    /**
     * Used by callers that hold the sheet type as a string. If parse yields null, the result is
     * null; otherwise the call takes the same path as the typed overload.
     */
    fun getBottomSheetData(typeString: String): BottomSheetViewData<BottomNavButtonAction, out BottomNavButtonAction>? {
        val type = BottomNavSheetType.parse(typeString) ?: return null

        return getBottomSheetData(type)
    }

    /**
     * This when has no else branch, so a new BottomNavSheetType value needs its own branch here
     * before the code compiles. Only KYC and UNKNOWN can return null; both loyalty branches always
     * build a sheet.
     */
    fun getBottomSheetData(type: BottomNavSheetType): BottomSheetViewData<BottomNavButtonAction, out BottomNavButtonAction>? =
        when (type) {
            // The KYC sheet needs three things: the kycUnverifiedV2 flag switched on, a user with
            // a non-null kycRegStatus, and that status not verified. If any of them fails, the
            // result is null.
            BottomNavSheetType.KYC ->
                if (featureFlagsActions.featureFlags.kycUnverifiedV2) {
                    val user = authDomainActions.authenticatedUser
                    // A null user makes this status null through the safe call, so a call with no
                    // authenticated user gets no sheet.
                    val kycVerificationStatus = user?.kycRegStatus

                    if (kycVerificationStatus != null && !kycVerificationStatus.isVerified) {
                        val needsKYC = kycVerificationStatus.needsKYC
                        val needsDocV = kycVerificationStatus.needsDocumentVerification

                        // Each choice below checks needsKYC before needsDocV, so when both are
                        // true the plain KYC title, description, id and action are used. When both
                        // are false, the sheet becomes the support variant.
                        val title =
                            if (needsKYC) {
                                KYC_NAG_TITLE
                            } else if (needsDocV) {
                                KYC_DOCV_NAG_TITLE
                            } else {
                                SUPPORT_NAG_TITLE
                            }
                        val description =
                            if (needsKYC) {
                                KYC_NAG_DESCRIPTION
                            } else if (needsDocV) {
                                KYC_DOCV_NAG_DESCRIPTION
                            } else {
                                SUPPORT_NAG_DESCRIPTION
                            }

                        val buttonViewId =
                            if (needsKYC) {
                                "continue_kyc_id"
                            } else if (needsDocV) {
                                "continue_kyc_docv_id"
                            } else {
                                "continue_contact_support_id"
                            }

                        // Example: with needsKYC false and needsDocV true, the sheet gets the DocV
                        // title and description, the id continue_kyc_docv_id, the shared
                        // KYC_NAG_CONFIRM label, GoToKyc and a Finish later button. With both
                        // false, it gets the support text, GoToContactSupport and no second
                        // button.
                        val buttonText = if (needsKYC || needsDocV) KYC_NAG_CONFIRM else SUPPORT_NAG_CONFIRM
                        // Both the KYC and the document verification variants send the user to
                        // GoToKyc. Only the support variant leads somewhere else.
                        val buttonAction =
                            if (needsKYC || needsDocV) {
                                BottomNavButtonAction.GoToKyc
                            } else {
                                BottomNavButtonAction.GoToContactSupport
                            }

                        BottomSheetViewData(
                            title =
                                TextItemViewData(
                                    text = title,
                                    typography = Typography.H5,
                                    textColor = "#FFFFFF"
                                ),
                            subtitle =
                                TextItemViewData(
                                    text = description,
                                    typography = Typography.P2,
                                    textColor = "#FFFFFF"
                                ),
                            primaryButton =
                                ButtonWithAction(
                                    button =
                                        ButtonViewData(
                                            id = buttonViewId,
                                            primary = buttonText,
                                            isActive = true,
                                            primaryColor = "#000000",
                                            backgroundColor = "#FFFFFF",
                                            borderColor = "#FFFFFF"
                                        ),
                                    action = buttonAction
                                ),
                            secondaryButton =
                                if (needsKYC || needsDocV) {
                                    // This dismiss button appears only in the two KYC variants.
                                    // Unlike the primary button, it sets no borderColor.
                                    ButtonWithAction(
                                        button =
                                            ButtonViewData(
                                                id = "finish_later_id",
                                                primary = KYC_NAG_DISMISS,
                                                isActive = true,
                                                primaryColor = "#FFFFFF",
                                                backgroundColor = "#00FFFFFF"
                                            ),
                                        action = BottomNavButtonAction.Dismiss
                                    )
                                } else {
                                    // The support variant has a single button, so the sheet's own
                                    // buttons offer no dismiss action.
                                    null
                                },
                            type = type
                        )
                    } else {
                        // This branch covers a missing user, a null status and a status that is
                        // already verified.
                        null
                    }
                } else {
                    // With the flag off, no KYC sheet is built, whatever the user's status.
                    null
                }

            BottomNavSheetType.LOYALTY_TIER_INTRO -> getLoyaltyTierIntroSheetData(type)
            BottomNavSheetType.LOYALTY_TIER_PROMOTION -> {
                getLoyaltyTierPromotionSheetData(type)
            }

            // UNKNOWN never gets a sheet, the same outcome as an unparseable string.
            BottomNavSheetType.UNKNOWN -> null
        }

    /**
     * Builds the loyalty intro sheet from loyaltyIntroBottomSheetData. The plain title stays
     * empty, so the heading shown comes from annotatedTitle. The subtitle and the button text pass
     * WELCOME and LEARN_MORE to ifNullOrBlankThen. The button opens qfcInfoUrl as an ExternalPath,
     * with a fixed default URL also passed to ifNullOrBlankThen. No tier is consulted.
     */
    private fun getLoyaltyTierIntroSheetData(type: BottomNavSheetType): BottomSheetViewData<BottomNavButtonAction, out BottomNavButtonAction> {
        // The config is read once, so every field of this sheet comes from the same config object.
        val tieredLoyaltyConfig = domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig
        return BottomSheetViewData(
            title = "".asTextItemViewData(),
            subtitle =
                tieredLoyaltyConfig.loyaltyIntroBottomSheetData.subtitle
                    .ifNullOrBlankThen(WELCOME)
                    .asTextItemViewData(typography = Typography.P2_ExtraBold),
            primaryButton =
                ButtonWithAction(
                    button =
                        ButtonViewData(
                            id = "",
                            primary =
                                tieredLoyaltyConfig.loyaltyIntroBottomSheetData.buttonText.ifNullOrBlankThen(LEARN_MORE),
                            isActive = true,
                            backgroundColor = "#40FFFFFF",
                            primaryColor = "#FFFFFF",
                            borderColor = "#00FFFFFF"
                        ),
                    action =
                        BottomNavButtonAction.LoyaltyLearnMore(
                            NavigationPath.ExternalPath(
                                tieredLoyaltyConfig.qfcInfoUrl.ifNullOrBlankThen("https://loyalty.example/vip")
                            )
                        )
                ),
            type = type,
            // One entry per title line: the first line regular, the rest semi-bold.
            annotatedTitle =
                tieredLoyaltyConfig.loyaltyIntroBottomSheetData.title.mapIndexed { index, s ->
                    s.asTextItemViewData(
                        typography = if (index == 0) Typography.P2 else Typography.P2_SemiBold,
                        textColor = "#FFFFFF"
                    )
                }
        )
    }

    /**
     * Builds the tier promotion sheet from the BLACK tier's tierPromotionBottomSheetData. The
     * plain title and subtitle are both empty, so the text shown comes from annotatedTitle and the
     * button. The link reuses qfcInfoUrl, as the intro sheet does.
     */
    private fun getLoyaltyTierPromotionSheetData(type: BottomNavSheetType): BottomSheetViewData<BottomNavButtonAction, out BottomNavButtonAction> {
        val tieredLoyaltyConfig = domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig
        // If several BLACK entries exist, firstOrNull takes the first one. If none exists, every
        // safe call below yields null: annotatedTitle and both image URLs become null, and the
        // button text reaches ifNullOrBlankThen as null with LEARN_MORE. The sheet is still
        // returned.
        val blackTier = tieredLoyaltyConfig.tiers.firstOrNull { it.tier == LoyaltyTierType.BLACK }

        // The title styling matches the intro sheet. For title entries a, b and c, the
        // typographies are P2, P2_SemiBold and P2_SemiBold, all with the same text colour.
        return BottomSheetViewData(
            title = "".asTextItemViewData(),
            subtitle = "".asTextItemViewData(),
            primaryButton =
                ButtonWithAction(
                    button =
                        ButtonViewData(
                            id = "",
                            primary = blackTier?.tierPromotionBottomSheetData?.buttonText.ifNullOrBlankThen(LEARN_MORE),
                            isActive = true,
                            backgroundColor = "#40FFFFFF",
                            primaryColor = "#FFFFFF",
                            borderColor = "#00FFFFFF"
                        ),
                    action =
                        BottomNavButtonAction.LoyaltyLearnMore(
                            NavigationPath.ExternalPath(
                                (tieredLoyaltyConfig.qfcInfoUrl).ifNullOrBlankThen("https://loyalty.example/vip")
                            )
                        )
                ),
            type = type,
            annotatedTitle = blackTier?.tierPromotionBottomSheetData?.title?.mapIndexed { index, s ->
                s.asTextItemViewData(
                    typography = if (index == 0) Typography.P2 else Typography.P2_SemiBold,
                    textColor = "#FFFFFF"
                )
            },
            backgroundImageUrl = blackTier?.tierPromotionBottomSheetData?.backgroundImageUrl,
            centerImageUrl = blackTier?.tierPromotionBottomSheetData?.centerImageUrl
        )
    }

    /**
     * The companion object extends CoreInteractorProvider, typed with this class and given its
     * KClass.
     */
    companion object : CoreInteractorProvider<BottomNavSheetsService>(BottomNavSheetsService::class)
}
