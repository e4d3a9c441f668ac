package com.welbezo.shared.broker.betslip

/**
 * Streaming support for the betslip, bound in brokerBetslipKoinModule.
 */
interface BetslipStreamingHelper
