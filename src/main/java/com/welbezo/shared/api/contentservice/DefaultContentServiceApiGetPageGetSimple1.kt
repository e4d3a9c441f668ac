/*
 * Joins a pair's key and value with an equals sign, so ("key", "home") yields key=home.
 */
package com.welbezo.shared.api.contentservice

private object DefaultContentServiceApiGetPageGetSimple1 : Function1<Pair<String, String>,
    CharSequence> {
  override fun invoke(p1: Pair<String, String>): CharSequence {
    val (k, v) = p1
    return "$k=$v"
  }
}
