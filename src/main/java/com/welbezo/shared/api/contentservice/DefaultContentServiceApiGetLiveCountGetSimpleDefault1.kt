/*
 * Stateless formatter that joins a pair with "=", so ("a", "b") becomes a=b, fit for joinToString.
 */
package com.welbezo.shared.api.contentservice

private object DefaultContentServiceApiGetLiveCountGetSimpleDefault1 : Function1<Pair<String,
    String>, CharSequence> {
  override fun invoke(p1: Pair<String, String>): CharSequence {
    val (k, v) = p1
    return "$k=$v"
  }
}
