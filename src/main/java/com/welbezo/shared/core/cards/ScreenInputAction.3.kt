package com.welbezo.shared.core.cards

import com.welbezo.shared.analytics.domain.constants.BetContentType
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction: ActionInput {
    @Serializable
    class InitializeCashout(val screenAnalytics: AppScreenAnalytics, val betId: String): CashoutActions() {
        /**
         * Equality is by field values, like a data class, so equal actions compare equal. Any
         * field added here must also go into hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InitializeCashout) return false

            if (screenAnalytics != other.screenAnalytics) return false
            if (betId != other.betId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = screenAnalytics.hashCode()
            result = 31 * result + betId.hashCode()
            return result
        }
    }

    @Serializable
    class CashoutBet(val betId: String, val amount: Double, val index: Int): CashoutActions() {
        /**
         * Equality covers all three fields, and hashCode must combine the same set.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CashoutBet) return false

            if (betId != other.betId) return false
            if (amount != other.amount) return false
            if (index != other.index) return false

            return true
        }

        override fun hashCode(): Int {
            var result = betId.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + index.hashCode()
            return result
        }
    }

    @Serializable
    class CancelCashout: CashoutActions() {
        override fun equals(other: Any?): Boolean {
            // CancelCashout has no fields, so any two instances are equal, and hashCode returns a
            // constant to stay consistent with that.
            return other is CancelCashout
        }

        override fun hashCode(): Int {
            return 0
        }
    }
}
