/*
 * A row value pairing an optional SectionIcon with description and subtitle text.
 */
package com.welbezo.sportsbook.android.viewmodels

data class SectionRow(val icon: SectionIcon?, val description: String, val subTitle: String) : ViewModelBase()
