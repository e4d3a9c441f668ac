/*
 * Decides whether the conversion type dropdown opens already expanded, limiting how many times
 * that happens through a counter kept in the cache; only a true result stores the increased count.
 */
package com.welbezo.shared.fancashconvertv2.usecase

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

internal class DefaultGetFanCashConvertPreExpandDropdownUseCase(
    private val configDomainActions: FeatureConfigDomainActions,
    private val cache: CacheStore,
) : GetFanCashConvertPreExpandDropdownUseCase {

    override fun invoke(
        availableTypes: Int,
        fromBetslip: Boolean
    ): Boolean {
        if (fromBetslip) return false

        val maxCount = configDomainActions.configurations
            .fanCashConversionConfig.selectScreen.preExpandDropdownMaxCount
            ?: PRE_EXPAND_MAX_DEFAULT

        // A missing count starts at zero, so with the default cap of 5 the first five qualifying
        // calls return true and the sixth returns false.
        val currentCount = cache.getItemOrNull(Int::class, KEY_CONVERT_V2_DROPDOWN_COUNT) ?: 0
        val updatedCount = currentCount + 1

        // Fewer than two types returns false without using up an expansion.
        return if (availableTypes < PRE_EXPAND_SIZE_MIN || updatedCount > maxCount) {
            false
        } else {
            cache.putItem(updatedCount, KEY_CONVERT_V2_DROPDOWN_COUNT, Long.MAX_VALUE)
            true
        }
    }

    companion object {
        const val CACHE_ID = "fancash_convert_v2"
        const val KEY_CONVERT_V2_DROPDOWN_COUNT = "DROPDOWN_COUNT"
        const val PRE_EXPAND_MAX_DEFAULT = 5
        const val PRE_EXPAND_SIZE_MIN = 2
    }
}
