/*
 * Input length bound: appended digits are kept only while the text stays below this length.
 */
@file:JvmName("KeyboardInputValidatorKt")

package com.welbezo.shared.keyboard.domain

const val INPUT_LIMIT = 12
