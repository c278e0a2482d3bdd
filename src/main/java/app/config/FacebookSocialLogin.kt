/*
 * Serializable record of an optional type string, null when absent.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable
data class FacebookSocialLogin(val type: String? = null)
{
    constructor(seen: Int, type: String?) : this(type)
}
