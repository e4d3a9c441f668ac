/*
 * Sends one analytics event, convert_fancash_submitted, to Amplitude with the selected FanCash
 * amount and, when given, the conversion amount and type.
 */
package com.welbezo.shared.fancash.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackFancashConvertedUseCase(
    private val analyticsActions: AnalyticsActions
): TrackFanCashConvertedUseCase {
    override fun invoke(
        fancashSelectedAmount: String,
        conversionAmount: String?,
        conversionType: String?
    ) {
        // The map must be mutable because the optional properties are added after it is built.
        val map: MutableMap<String, CoreAnalyticProperty> = mutableMapOf(
            "fancash_amount" to CoreAnalyticProperty.createDecimal(fancashSelectedAmount)
        )

        // Optional values are added only when they are not null, so the event always has
        // fancash_amount plus zero to two more keys; for example, an amount of "10" with a null
        // type gives two properties.
        conversionAmount?.let {
            map ["conversion_amount"] = CoreAnalyticProperty.createDecimal(it)
        }
        conversionType?.let {
            map ["conversion_type"] = CoreAnalyticProperty.createEnum(it)
        }

        val analyticEvent = AnalyticEvent(
            name = "convert_fancash_submitted",
            properties = map,
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
        )
        analyticsActions.track(analyticEvent)
    }
}
