/*
 * Hands out the single AppConfigSerializer instance on every serializer() call.
 */
package app.config;

import kotlinx.serialization.KSerializer;

public final class AppConfigSerializerHolder {
    public KSerializer serializer() {
        return AppConfigSerializer.INSTANCE;
    }
}
