package com.welbezo.sportsbook.android

/**
 * Completes at once; any input, null included, is ignored.
 */
class ThrowOnFailureLambdaA : suspend (Any?) -> Unit {
  override suspend operator fun invoke(input: Any?) {
    // No-op; the argument is ignored.
  }
}
