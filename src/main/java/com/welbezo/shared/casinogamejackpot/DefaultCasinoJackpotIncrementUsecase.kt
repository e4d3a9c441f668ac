/*
 * Animates jackpot amounts between backend polls. Each Loaded response sets a displayed value and
 * a per-tick increment for every jackpot. Each UI tick adds that increment, clamped to the latest
 * target. Timing and the starting percentage are read from the feature-flag polling config on
 * every call. incrementCurrentValues does nothing until both a Loaded response and loaded display
 * values exist.
 */
package com.welbezo.shared.casinogamejackpot

import com.welbezo.shared.casinogamejackpot.domain.actions.CasinoJackpotListDomainItem
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions

/*
Used to keep track of calculating display values when current jackpot values
are obtained from backend
 */
public class DefaultCasinoJackpotIncrementUsecase(
    private val featureFlags: FeatureFlagsDomainActions
): CasinoJackpotIncrementUsecase {
    /**
     * Latest poll result; ticks clamp against its amounts and stop while it is not Loaded.
     */
    private var lastResponse: LoadedResult<CasinoJackpotListDomainItem> = LoadedResult.Unavailable()
    private var currentDisplayValues: LoadedResult<Map<String, Double>> = LoadedResult.Unavailable()

    // [jackpotId: increment to apply on each UI refresh] for the next polling interval
    private var jackpotIncrements = mapOf<String, Double>()

    /**
     * For example, a target of 1000 with uiBeginningPercentage 0.9 starts the display at 900.
     */
    private fun initialAmount(targetAmount: Double): Double = targetAmount * featureFlags.featureFlags.casinoJackpotPollingConfig.uiBeginningPercentage
    /**
     * Spreads the remaining gap over one interval's ticks: with 20 ticks, (1000 - 900) / 20 = 5
     * per tick.
     */
    private fun initialIncrement(targetAmount: Double): Double =
        (targetAmount - initialAmount(targetAmount)) / numUpdatesPerPollingInterval()

    /**
     * Ticks per polling interval, e.g. 10000 ms / 500 ms = 20. The division is in Double, so a
     * zero update interval gives infinity rather than an exception.
     */
    private fun numUpdatesPerPollingInterval(): Double = featureFlags.featureFlags.casinoJackpotPollingConfig.uiTimeToReachTargetMillis.toDouble() /
            featureFlags.featureFlags.casinoJackpotPollingConfig.uiUpdateIntervalMillis

    /**
     * Rebuilds display values and increments from a fresh response. Jackpots missing from the
     * response, or whose amount is null or not positive, are left out of both new maps.
     */
    private fun updateCurrentJackpotValues(newData: CasinoJackpotListDomainItem) {
        val oldDisplayedValues = currentDisplayValues.ifLoaded() ?: mapOf()
        val newDisplayedValues: MutableMap<String, Double> = mutableMapOf()
        val newIncrements: MutableMap<String, Double> = mutableMapOf()

        newData.jackpots.keys.forEach { jackpotId ->
            val displayedValue = oldDisplayedValues[jackpotId]
            val targetValue = newData.jackpotAmount(jackpotId)

            if (targetValue != null && targetValue > 0.0) {
                if (displayedValue == null) {
                    newDisplayedValues[jackpotId] = initialAmount(targetValue)
                    newIncrements[jackpotId] = initialIncrement(targetValue)
                } else {
                    // calculate increment for new interval
                    if (targetValue >= displayedValue) {
                        // continue old increment with the expectations of recalculating at the next reset interval
                        newDisplayedValues[jackpotId] = displayedValue
                        // For example, 950 shown with a target of 1000 and 20 ticks stays at 950
                        // and steps 2.5 per tick.
                        newIncrements[jackpotId] = (targetValue - displayedValue) / numUpdatesPerPollingInterval()
                    } else {
                        // catch redistribution or errors in UI with most accurate data
                        newDisplayedValues[jackpotId] = initialAmount(targetValue)
                        // For example, a target of 1000 while 1010 is shown restarts the display
                        // at 900 with an increment of 5.
                        newIncrements[jackpotId] = initialIncrement(targetValue)
                    }
                }
            }
            currentDisplayValues = LoadedResult.Loaded(newDisplayedValues)
            jackpotIncrements = newIncrements
        }
    }

    public override val currentValues: LoadedResult<Map<String, Double>>
        get() = currentDisplayValues


    /**
     * Advances each displayed jackpot by one tick. A jackpot that lacks an increment, a displayed
     * value or a target amount is dropped from the new map.
     */
    public override fun incrementCurrentValues() {
        val oldDisplayedValues = currentDisplayValues.ifLoaded()
        val targetDisplayedValues = lastResponse.ifLoaded()

        if (oldDisplayedValues != null && targetDisplayedValues != null) {
            val newDisplayedValues: MutableMap<String, Double> = mutableMapOf()

            oldDisplayedValues.keys.forEach { jackpotId ->
                val increment = jackpotIncrements[jackpotId]
                val oldDisplayedValue = oldDisplayedValues[jackpotId]
                val targetValue = targetDisplayedValues.jackpotAmount(jackpotId)

                if (increment != null && oldDisplayedValue != null && targetValue != null) {
                    // display new target value if animation would've gone past it
                    val calculatedIncrementedAmount = oldDisplayedValue + increment
                    // Clamps to the target: 998 shown plus an increment of 5 gives 1003, which
                    // exceeds 1000, so 1000 is shown, and later ticks stay there.
                    newDisplayedValues[jackpotId] = if (calculatedIncrementedAmount > targetValue) {
                        targetValue
                    } else {
                        calculatedIncrementedAmount
                    }
                }
            }

            currentDisplayValues = LoadedResult.Loaded(newDisplayedValues)
        }
    }

    /**
     * Stores the response before recalculating. Error replaces display values with Error, which
     * stops ticks. Loading and Unavailable keep the displayed values, but ticks also stop because
     * lastResponse is no longer Loaded.
     */
    public override fun updateLatestResponse(data: LoadedResult<CasinoJackpotListDomainItem>) {
        lastResponse = data
        when (data) {
            is LoadedResult.Loaded -> {
                updateCurrentJackpotValues(data.data)
            }
            is LoadedResult.Error -> currentDisplayValues = LoadedResult.Error()
            is LoadedResult.Loading -> {}
            is LoadedResult.Unavailable -> {}
        }
    }


}
