/*
 * Picks which config text describes a shareable betslip: the slip's own WON or LOST status wins,
 * and otherwise the statuses of its individual bets decide.
 */
package com.welbezo.shared.shareablebetslip.providers

import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.featureconfig.domain.model.ShareableBetslipConfig

class DefaultSharedBetslipStatusTextProvider : SharedBetslipStatusTextProvider {

    override fun invoke(item: ShareableBetslip, config: ShareableBetslipConfig): String {
        return when (item.status) {
            MyBetsDomainStatus.WON -> {
                config.winnerText
            }

            MyBetsDomainStatus.LOST -> {
                config.loserText
            }

            else -> if (item.bets.any { it.status != MyBetsDomainStatus.NONE }) {
                // This is reached only when some bet's status is not NONE. [WON, NONE] gives
                // inProgressText, [LOST, NONE] gives loserText and [WON, WON] gives winnerText;
                // empty bets or all NONE give openText.
                if (item.bets.any { it.status != MyBetsDomainStatus.WON }) {
                    if (item.bets.any { it.status == MyBetsDomainStatus.WON }) {
                        config.inProgressText
                    } else {
                        config.loserText
                    }
                } else {
                    config.winnerText
                }
            } else {
                config.openText
            }
        }
    }
}
