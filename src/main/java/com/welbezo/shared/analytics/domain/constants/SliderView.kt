/*
 * Two display modes; SliderContext uses LIST unless told otherwise.
 */
package com.welbezo.shared.analytics.domain.constants

enum class SliderView { SLIDER, LIST }
