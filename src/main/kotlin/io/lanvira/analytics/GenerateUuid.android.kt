/*
 * Produces a random UUID string, which the repository then lowercases.
 */
package io.lanvira.analytics

import java.util.UUID

internal actual fun generateUuid(): String {
    return UUID.randomUUID().toString()
}
