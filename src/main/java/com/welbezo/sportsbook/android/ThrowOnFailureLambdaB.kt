package com.welbezo.sportsbook.android

/**
 * Key 1 handler in KoinViewModelFactory; never throws or suspends.
 */
class ThrowOnFailureLambdaB : suspend (Any?) -> Unit {
  override suspend operator fun invoke(input: Any?) {
    // No-op; the argument is ignored.
  }
}
