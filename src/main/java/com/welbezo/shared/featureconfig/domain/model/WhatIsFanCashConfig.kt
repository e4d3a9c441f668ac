/*
 * Models a feature config as kotlinx.serialization data classes: an enabled flag plus optional
 * screen content, nested into sections for reasons, earning, spending and terms. Fields with
 * defaults (data, howToEarn, a reasons subtitle, a CTA end image) may be missing from the input
 * and decode to null. Every other field must be present, or decoding throws.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * What is FanCash feature config.
 */
@Serializable
data class WhatIsFanCashConfig(
    val enabled: Boolean,
    val data: ScreenData? = null,
) {
    /**
     * Of the four sections, only howToEarn is optional; the other three are required whenever data
     * is present.
     */
    @Serializable
    data class ScreenData(
        val title: String,
        val subtitle: String,
        val reasonsToLove: ReasonsToLove,
        val howToEarn: HowToEarn? = null,
        val howToSpend: HowToSpend,
        val termsOfUse: TermsOfUse,
    )

    @Serializable
    data class ReasonsToLove(
        val title: String,
        val subtitle: String? = null,
        val reasons: List<Reason>,
    ) {
        /**
         * id is a plain String, and nothing here checks that ids are unique within reasons.
         */
        @Serializable
        data class Reason(
            val id: String,
            val imageUrl: String,
            val title: String,
            val subtitle: String,
        )
    }

    @Serializable
    data class HowToEarn(
        val title: String,
        val subtitle: String,
        val cards: List<Card>,
    ) {
        /**
         * count is kept as a String, so how it is formatted comes from the input.
         */
        @Serializable
        data class Card(
            val count: String,
            val header: String,
            val title: Title,
            val subtitle: Subtitle,
            val label: Label,
        ) {
            @Serializable data class Title(val startText: String, val endText: String)
            /**
             * Holds the same subtitle in two required forms, HTML and Markdown.
             */
            @Serializable data class Subtitle(val htmlText: String, val mdText: String)
            /**
             * backgroundHex is a list, so any number of entries may be given; no length is
             * enforced here.
             */
            @Serializable data class Label(val imageUrl: String, val text: String, val backgroundHex: List<String>)
        }
    }

    @Serializable
    data class HowToSpend(
        val title: String,
        val sections: List<Section>,
    ) {
        @Serializable
        data class Section(
            val id: String,
            val title: String,
            val steps: List<Step>,
            val cta: CTA,
        ) {
            @Serializable
            data class Step(val count: String, val label: String)

            /**
             * url is required, while endImageUrl may be left out and then stays null.
             */
            @Serializable
            data class CTA(
                val label: String,
                val endImageUrl: String? = null,
                val url: String,
            )
        }
    }

    /**
     * Like Subtitle, holds the terms in both HTML and Markdown forms.
     */
    @Serializable
    data class TermsOfUse(val htmlText: String, val mdText: String)
}
