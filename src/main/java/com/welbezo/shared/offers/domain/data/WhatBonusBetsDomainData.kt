/*
 * Groups a title, subtitle and bullet entries; hasFanCash defaults to false.
 */
package com.welbezo.shared.offers.domain.data

data class WhatBonusBetsDomainData(
    val title: String,
    val subTitle: String,
    val bullets: List<ProgramDescription>,
    val hasFanCash: Boolean = false
)
