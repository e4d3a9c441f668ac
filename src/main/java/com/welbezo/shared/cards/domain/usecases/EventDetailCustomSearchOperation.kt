/*
 * Declares a distinct type that extends CustomSearchOperation without adding members.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.cards.domain.operators.CustomSearchOperation

interface EventDetailCustomSearchOperation : CustomSearchOperation
