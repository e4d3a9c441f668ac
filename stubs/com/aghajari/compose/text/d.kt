// Stand-in for AnnotatedText (com.aghajari.compose:AnnotatedText): a leading margin span's margins and text range, named as the tree calls it.
package com.aghajari.compose.text

class d(
    val firstLineMargin: Int,
    val restLinesMargin: Int,
    val start: Int,
    val end: Int,
    val drawer: e
)
