package io.lanvira.analytics

internal expect fun generateUuid(): String
