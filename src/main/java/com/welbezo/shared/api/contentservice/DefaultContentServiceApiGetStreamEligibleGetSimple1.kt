/*
 * Singleton transform mapping a pair to "k=v" text, so ("x", "1") yields x=1 for joinToString.
 */
package com.welbezo.shared.api.contentservice

private object DefaultContentServiceApiGetStreamEligibleGetSimple1 : Function1<Pair<String, String>,
    CharSequence> {
  override fun invoke(p1: Pair<String, String>): CharSequence {
    val (k, v) = p1
    return "$k=$v"
  }
}
