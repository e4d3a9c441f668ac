/*
 * Formats one key/value pair as "k=v", so ("id", "7") gives id=7, with no encoding applied.
 */
package com.welbezo.shared.api.contentservice

private object DefaultContentServiceApiGetMultipleBetsGetSimple1 : Function1<Pair<String, String>,
    CharSequence> {
  override fun invoke(p1: Pair<String, String>): CharSequence {
    val (k, v) = p1
    return "$k=$v"
  }
}
