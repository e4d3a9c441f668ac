package com.welbezo.shared.cards.mocks

import kotlin.random.Random

// Random value in [10, 100), rounded to one decimal place.
fun generateRandomDouble(): Double {
    val random = Random.nextDouble(10.0, 100.0)
    // Example: 42.37 gives 42.4, and 99.97 gives 100.0, so 100.0 can occur.
    val roundedNumber = Math.rint(random * 10) / 10
    return roundedNumber
}
