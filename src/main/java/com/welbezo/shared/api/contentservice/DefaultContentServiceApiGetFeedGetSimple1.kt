/*
 * Turns a key/value pair into "k=v" text, for example ("page", "2") becomes page=2.
 */
package com.welbezo.shared.api.contentservice

private object DefaultContentServiceApiGetFeedGetSimple1 : Function1<Pair<String, String>,
    CharSequence> {
  override fun invoke(p1: Pair<String, String>): CharSequence {
    val (k, v) = p1
    return "$k=$v"
  }
}
