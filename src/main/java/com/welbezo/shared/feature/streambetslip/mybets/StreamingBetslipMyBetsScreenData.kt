/*
 * Screen state that holds a single string field named test.
 */
package com.welbezo.shared.feature.streambetslip.mybets

data class StreamingBetslipMyBetsScreenData(val test: String)
