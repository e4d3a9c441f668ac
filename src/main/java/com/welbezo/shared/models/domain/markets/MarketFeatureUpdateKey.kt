/*
 * Builds a key from a MarketData's state, mostBalanced and displayed values; equals and hashCode
 * ignore the carried data, so keys from different markets with matching values are equal, though
 * toString still appends the data id.
 */
package com.welbezo.shared.models.domain.markets

data class MarketFeatureUpdateKey(
        val state: MarketStateName,
        val mostBalanced: Boolean?,
        val displayed: Boolean,
        val data: MarketData
) {
    override fun equals(other: Any?): Boolean {
        return other is MarketFeatureUpdateKey &&
                state == other.state &&
                mostBalanced == other.mostBalanced &&
                displayed == other.displayed
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        // A null mostBalanced hashes as 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (mostBalanced?.hashCode() ?: 0)
        result = 31 * result + displayed.hashCode()
        return result
    }

    override fun toString(): String = "$state-$mostBalanced-$displayed-${data.id}"

    companion object {
        fun MarketData.toFeatureUpdateKey() = MarketFeatureUpdateKey(
                data = this, state = state, mostBalanced = mostBalanced, displayed = displayed
        )
    }
}
