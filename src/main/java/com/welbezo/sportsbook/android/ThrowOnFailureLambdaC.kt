package com.welbezo.sportsbook.android

/**
 * Returns without suspending or throwing, whatever the input.
 */
class ThrowOnFailureLambdaC : suspend (Any?) -> Unit {
  override suspend operator fun invoke(input: Any?) {
    // No-op; the argument is ignored.
  }
}
