/*
 * Maps a string to a DepositInitiation by exact match against lowercased entry names, so "betslip"
 * gives BETSLIP but "BETSLIP" gives UNKNOWN.
 */
@file:JvmName("DepositInitiationKt")

package com.welbezo.shared.wallet.model

fun String.toDepositInitiation(): DepositInitiation =
    DepositInitiation.entries.firstOrNull { it.name.lowercase() == this } ?: DepositInitiation.UNKNOWN
