package io.lanvira.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json

enum class AuthType { None }

sealed interface ApiResult<out T> {
    data class Success<T>(val value: T) : ApiResult<T>
    data class Failure(val status: Int) : ApiResult<Nothing>
}

/**
 * Sends requests to the server address the SDK was created with; resource paths are relative to it.
 */
class KtorWrapper(serverAddress: String) {
    @PublishedApi
    internal val client = HttpClient(CIO) {
        install(Resources)
        install(ContentNegotiation) { json() }
        defaultRequest { url(serverAddress) }
    }

    // AuthType.None is the only kind, so no Authorization header is ever added.
    suspend inline fun <reified R : Any, reified B, reified T> postResult(
        resource: R,
        body: B,
        authType: AuthType,
    ): ApiResult<T> {
        val response = client.post(resource) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        return if (response.status.isSuccess()) ApiResult.Success(response.body<T>())
        else ApiResult.Failure(response.status.value)
    }
}
