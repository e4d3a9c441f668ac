/*
 * Renders a key/value pair as "k=v", for example ("lang", "en") becomes lang=en.
 */
package com.welbezo.shared.api.contentservice

private object DefaultContentServiceApiGetSingleBetGetSimple1 : Function1<Pair<String, String>,
    CharSequence> {
  override fun invoke(p1: Pair<String, String>): CharSequence {
    val (k, v) = p1
    return "$k=$v"
  }
}
