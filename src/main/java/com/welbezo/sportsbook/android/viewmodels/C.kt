package com.welbezo.sportsbook.android.viewmodels

import androidx.work.G

/**
 * Being a data class, two icons with the same string compare equal.
 */
data class RateIcon(val icon: String) : G()
