/*
 * Empty marker interface that declares no members for implementers.
 */
package com.welbezo.shared.feature.streambetslip.mybets

interface StreamingBetslipMyBetsProvider {}
