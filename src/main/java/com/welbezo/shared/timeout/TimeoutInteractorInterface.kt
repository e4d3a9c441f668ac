/*
 * Marker interface that TimeoutInteractor implements; it declares no members.
 */
package com.welbezo.shared.timeout

interface TimeoutInteractorInterface
