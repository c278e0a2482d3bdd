/*
 * Hands out the single FacebookSocialLoginSerializer instance on every serializer() call.
 */
package app.config;

import kotlinx.serialization.KSerializer;

public final class FacebookSocialLoginSerializerHolder {
    public KSerializer serializer() {
        return FacebookSocialLoginSerializer.INSTANCE;
    }
}
