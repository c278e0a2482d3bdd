/*
 * Hands out the single RichBottomBarFullDataSerializer instance on every serializer() call.
 */
package app.config;

import kotlinx.serialization.KSerializer;

public final class RichBottomBarFullDataSerializerHolder {
    public KSerializer serializer() {
        return RichBottomBarFullDataSerializer.INSTANCE;
    }
}
