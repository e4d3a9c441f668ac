/*
 * Accuracy levels that getPriority turns into Play services location priority constants.
 */
package software.amazon.location.integrity.util

enum class AccuracyPriority {
    PRIORITY_HIGH_ACCURACY,
    PRIORITY_BALANCED_POWER_ACCURACY,
    PRIORITY_LOW_POWER,
    PRIORITY_PASSIVE
}
