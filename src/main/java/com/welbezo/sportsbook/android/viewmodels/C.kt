/*
 * A SectionIcon variant that holds a rate as a String.
 */
package com.welbezo.sportsbook.android.viewmodels

data class RateIcon(val rate: String) : SectionIcon()
