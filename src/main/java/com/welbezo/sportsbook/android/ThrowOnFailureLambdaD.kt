package com.welbezo.sportsbook.android

/**
 * Key 2 handler in KoinViewModelFactory; ignores every input.
 */
class ThrowOnFailureLambdaD : suspend (Any?) -> Unit {
  override suspend operator fun invoke(input: Any?) {
    // No-op; the argument is ignored.
  }
}
