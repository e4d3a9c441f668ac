/*
 * Represents the outcome of converting fan cash into a reward as either a Success or a Failure,
 * built from the two API response types. The two fromResponse overloads are picked by argument
 * type: a success response becomes Success with optional nested program details, and an error
 * response becomes Failure. Both copy fields one-to-one without validation.
 */
package com.welbezo.shared.fancash.domain.model

import com.welbezo.shared.api.fanx.model.ConvertFanCashToRewardErrorResponse
import com.welbezo.shared.api.fanx.model.ConvertFanCashToRewardResponse
import com.welbezo.shared.api.fanx.model.FanCashConversionType

/**
 * Sealed, so a when over a result is exhaustive with just Failure and Success.
 */
sealed class ConvertFanCashToRewardResult {
    /**
     * Only the second call to action carries a deeplink; the first has text alone.
     */
    data class Failure(
        val title: String,
        val message: String,
        val iconUrl: String,
        val cta1Text: String,
        val cta2Text: String,
        val cta2Deeplink: String,
    ) : ConvertFanCashToRewardResult()

    /**
     * programDetails defaults to null and stays null when the response has no program details.
     */
    data class Success(
        val bonusBalance: String,
        val fancashAmountBurned: String,
        val bonusAmountEarned: String,
        val bonusType: FanCashConversionType,
        val title: String,
        val iconUrl: String,
        val ctaContinue: String,
        val ctaDeeplink: String,
        val programDetails: ProgramDetails? = null,
    ) : ConvertFanCashToRewardResult() {
        data class ProgramDetails(
            val title: String,
            val bullets: List<Bullet>,
        ) {
            data class Bullet(
                val iconUrl: String,
                val title: String,
                val subTitle: String,
            )
        }
    }

    companion object {

        fun fromResponse(response: ConvertFanCashToRewardResponse): ConvertFanCashToRewardResult.Success {
            return ConvertFanCashToRewardResult.Success(
                bonusBalance = response.bonusBalance,
                fancashAmountBurned = response.fancashAmountBurned,
                bonusAmountEarned = response.bonusAmountEarned,
                bonusType = response.bonusType,
                title = response.title,
                iconUrl = response.iconUrl,
                ctaContinue = response.ctaContinue,
                ctaDeeplink = response.ctaDeeplink,
                programDetails = response.programDetails?.let {
                    // Each response bullet maps to one Bullet in the same order; a null bullet
                    // iconUrl becomes an empty string, because Bullet.iconUrl is non-null.
                    ConvertFanCashToRewardResult.Success.ProgramDetails(
                        title = it.title,
                        bullets = it.bullets.map { bullet ->
                            ConvertFanCashToRewardResult.Success.ProgramDetails.Bullet(
                                iconUrl = bullet.iconUrl.orEmpty(),
                                title = bullet.title,
                                subTitle = bullet.subTitle,
                            )
                        }
                    )
                }
            )
        }

        /**
         * The response's ctaText1 and ctaText2 are renamed to cta1Text and cta2Text here.
         */
        fun fromResponse(response: ConvertFanCashToRewardErrorResponse): ConvertFanCashToRewardResult.Failure {
            return ConvertFanCashToRewardResult.Failure(
                title = response.title,
                message = response.message,
                iconUrl = response.iconUrl,
                cta1Text = response.ctaText1,
                cta2Text = response.ctaText2,
                cta2Deeplink = response.cta2Deeplink,
            )
        }
    }
}
