package app.config;

import kotlinx.serialization.KSerializer;

public final class RichBottomBarMappingSerializerHolder {
    /**
     * Returns the shared RichBottomBarMappingSerializer singleton; each call yields the same instance.
     */
    public KSerializer serializer() {
        return RichBottomBarMappingSerializer.INSTANCE;
    }
}
