/*
 * Works out the optional subtext shown under a won prize. prizeSubText picks a path by prize type:
 * fan cash and casino credit prizes whose image is a bronze, silver, gold or diamond tier get
 * null, and any other image gets the text from formatSubtext.
 */
@file:JvmName("WheelSpinResultContentProviderKt")

package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.domain.model.GameDomainData
import com.welbezo.shared.casino.f2p.wheelspin.ext.formatSubtext

/**
 * Any image not listed here, not only casino credit ones, falls through to formatSubtext.
 */
private fun GameDomainData.Prize.CasinoCredit.getCasinoCreditSubtext(): String? = when (this.image) {
    GameDomainData.Prize.Image.CASINO_CREDIT_BRONZE,
    GameDomainData.Prize.Image.CASINO_CREDIT_SILVER,
    GameDomainData.Prize.Image.CASINO_CREDIT_GOLD,
    GameDomainData.Prize.Image.CASINO_CREDIT_DIAMOND ->
        null

    else ->
        formatSubtext()
}

private fun GameDomainData.Prize.FanCash.getFanCashSubtext(): String? = when (this.image) {
    GameDomainData.Prize.Image.FAN_CASH_BRONZE,
    GameDomainData.Prize.Image.FAN_CASH_SILVER,
    GameDomainData.Prize.Image.FAN_CASH_GOLD,
    GameDomainData.Prize.Image.FAN_CASH_DIAMOND ->
        null

    else ->
        formatSubtext()
}

/**
 * Every prize type other than FanCash and CasinoCredit returns null, so no subtext is shown.
 */
internal fun prizeSubText(prize: GameDomainData.Prize): String? = when (prize) {
    is GameDomainData.Prize.FanCash -> prize.getFanCashSubtext()
    is GameDomainData.Prize.CasinoCredit -> prize.getCasinoCreditSubtext()
    else -> null
}
