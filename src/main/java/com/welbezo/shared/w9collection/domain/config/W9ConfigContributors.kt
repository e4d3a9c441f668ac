/*
 * Holds the fixed copy for the casino big-win sheet: a title, a subtitle about tax withholding and
 * filing a W-9, and three action labels.
 */
package com.welbezo.shared.w9collection.domain.config

//casino

private val TITLE_SHEET_CASINO_BIG_WIN = "Congrats on your big win!"

/**
 * Two literals joined with + form one subtitle string.
 */
private val SUBTITLE_SHEET_CASINO_BIG_WIN = "This one is taxable, so we have to withhold some of it." +
        " With a W-9 on file, you could pay less in the future."

private val PRIMARY_ACTION_SHEET_CASINO_BIG_WIN = "Fill out W9"

private val SECONDARY_ACTION_SHEET_CASINO_BIG_WIN = "Ok, got it"

private val CS_ACTION_SHEET_CASINO_BIG_WIN = "Contact us for help"
