package com.welbezo.sportsbook.android.viewmodels

import androidx.work.G

/**
 * Icon may be null; equality compares icon, description and subtitle together.
 */
data class SectionRow(val icon: G?, val description: String, val subTitle: String) : SectionItem()
