package com.welbezo.shared.betslip.analytics.betplaced.model

/**
 * The amount of a placed transaction, carried in [TransactionInfo] with the bet-placed analytics.
 */
class Amt
