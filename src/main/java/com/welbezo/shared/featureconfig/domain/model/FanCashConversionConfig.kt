/*
 * Holds the settings and text for a four-screen conversion flow, plus an enabled flag, as one
 * nested tree that kotlinx.serialization decodes as a whole. Every field outside ConvertCtaConfig
 * has a default, so a payload can leave any of them out and still decode, with the flow turned off
 * and its strings empty.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class FanCashConversionConfig(
    val enabled: Boolean = false,
    val loadingScreen: LoadingScreen = LoadingScreen(),
    val selectScreen: SelectScreen = SelectScreen(),
    val confirmScreen: ConfirmScreen = ConfirmScreen(),
    val resultScreen: ResultScreen = ResultScreen(),
) {

    @Serializable
    data class LoadingScreen(
        val title: String = "",
        val subtitleNonCasino: String = "",
        val subtitleCasino: String = "",
    )

    /**
     * The CTA list defaults to empty but also accepts an explicit null, so readers must treat both
     * as having no entries.
     */
    @Serializable
    data class SelectScreen(
        val preExpandDropdownMaxCount: Int? = null,
        val titleBonusBet: String = "",
        val titleCasinoCredit: String = "",
        val labelConversionRate: String = "",
        val labelFooter: String = "",
        val errorInsufficientBalance: String = "",
        val errorBelowMinimum: String = "",
        val errorUnverifiedKyc: String = "",
        val errorUnverifiedEmail: String = "",
        val errorSupportChat: String = "",
        val ctaUnverifiedKyc: String = "",
        val ctaUnverifiedEmail: String = "",
        val ctaSupportChat: String = "",
        val convertCtaConfigs: List<ConvertCtaConfig>? = emptyList(),
    ) {

        /**
         * Neither field has a default, so an entry that lacks either one makes decoding throw.
         */
        @Serializable
        data class ConvertCtaConfig(val userIds: List<String>, val ctaText: String)
    }

    @Serializable
    data class ConfirmScreen(
        val ctaConvert: String = "",
        val ctaCancel: String = "",
        val title: String = "",
        val subtitle: String = "",
    )

    @Serializable
    data class ResultScreen(
        val labelNewBalance: String = "",
        val titleConversionFailed: String = "",
        val subtitleConversionFailed: String = "",
        val ctaTryAgain: String = "",
        val ctaExit: String = "",
    )
}
