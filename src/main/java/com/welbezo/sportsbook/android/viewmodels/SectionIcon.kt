package com.welbezo.sportsbook.android.viewmodels

/**
 * Icon of a [SectionRow]: an image loaded from a URL ([ImageUrlIcon]) or a rate shown as a
 * percentage ([RateIcon]). A row without an icon holds null.
 */
abstract class SectionIcon
