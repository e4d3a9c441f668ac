/*
 * Sets the JVM class name that holds this file's top-level split mark constant.
 */
@file:JvmName("TeasersDataKt")

package com.welbezo.shared.betslipteaser.domain.model

const val TEASER_SPLIT_MARK = "_"
