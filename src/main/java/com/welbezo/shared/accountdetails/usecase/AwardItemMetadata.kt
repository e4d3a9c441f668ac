/*
 * Pairs a reward's numeric value with its display text; it is visible only inside its module.
 */
package com.welbezo.shared.accountdetails.usecase

internal class AwardItemMetadata(val rewardValue: Double, val description: String)
