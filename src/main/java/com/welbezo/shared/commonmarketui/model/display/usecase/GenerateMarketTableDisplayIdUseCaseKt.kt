/*
 * Defines the delimiter constants for table display ids and group ids.
 */
@file:JvmName("GenerateMarketTableDisplayIdUseCaseKt")

package com.welbezo.shared.commonmarketui.model.display.usecase

internal const val TABLE_DISPLAY_ID_DELIMITER = "|"
internal const val TABLE_GROUP_ID_DELIMITER = "+"
