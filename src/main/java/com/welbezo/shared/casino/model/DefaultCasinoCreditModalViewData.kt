/*
 * Builds the casino credit modal from the feature config and a credit amount the caller has
 * already formatted. The background, description and button text come from the config, and the
 * header is a fixed string. Each text part gets its own typography.
 */
package com.welbezo.shared.casino.model

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.featureconfig.domain.model.CasinoCreditModalConfig

/**
 * The in-game casino credit modal: the configured background, text and button, with the player's
 * credit amount as the title.
 */
object DefaultCasinoCreditModalViewData {
    /**
     * The header text is fixed in code and does not come from CasinoCreditModalConfig.
     */
    private const val HEADER_TEXT = "Casino Credit"

    /**
     * formattedCreditAmount is shown as given, in H1, with no formatting or checks here. The
     * description uses a fixed text colour that the config cannot change.
     */
    fun getDefaultModal(
        casinoCreditModalConfig: CasinoCreditModalConfig,
        formattedCreditAmount: String,
    ): CasinoCreditModalViewData =
        CasinoCreditModalViewData(
            backgroundImage = casinoCreditModalConfig.backgroundUrl,
            header = HEADER_TEXT.asTextGroupViewData(
                typography = Typography.P2_Bold,
            ),
            title = formattedCreditAmount.asTextItemViewData(
                typography = Typography.H1,
            ),
            description = casinoCreditModalConfig.description.asTextItemViewData(
                typography = Typography.P2,
                textColor = "#BFFFFFFF",
            ),
            playButton = ButtonTemplates().active(
                text = casinoCreditModalConfig.ctaText,
            ),
        )
}
