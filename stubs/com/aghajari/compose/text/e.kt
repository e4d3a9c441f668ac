// Stand-in for AnnotatedText (com.aghajari.compose:AnnotatedText): draws a paragraph's leading margin, named as the tree calls it.
package com.aghajari.compose.text

interface e
