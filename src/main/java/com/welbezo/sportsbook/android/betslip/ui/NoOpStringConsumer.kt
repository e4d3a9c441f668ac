/*
 * A String callback that does nothing with its argument.
 */
package com.welbezo.sportsbook.android.betslip.ui

object NoOpStringConsumer : Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}
