/*
 * Decodes a two-string object into RichBottomBarMapping, with link at index 0 and type at index 1,
 * both nullable. deserialize collects the strings in any key order, marks their presence in a mask
 * (1 for link, 2 for type) and builds the result. Any other element index makes it throw
 * UnknownFieldException.
 */
package app.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RichBottomBarMappingSerializer implements GeneratedSerializer<RichBottomBarMapping> {

    public static final RichBottomBarMappingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RichBottomBarMappingSerializer richBottomBarMappingSerializer = new RichBottomBarMappingSerializer();
        INSTANCE = richBottomBarMappingSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.web2native.RichBottomBarMapping", richBottomBarMappingSerializer, 2);
        // The order of these calls fixes the indices: link is 0 and type is 1, matching the
        // branches, the mask values and childSerializers.
        pluginDescriptor.addElement("link", true);
        pluginDescriptor.addElement("type", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public RichBottomBarMapping deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // The locals are declared with type first, but that order has no effect; only the
        // descriptor indices decide which variable each key fills.
        String type = null;
        String link = null;
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                link = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, link);
                // Example: input with only type gives mask 2 and leaves link null; input with both
                // keys gives mask 3.
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                type = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, type);
                mask |= 2;
            }
        }
        composite.endStructure(desc);
        // The constructor order is link, mask, type, unlike the descriptor order; swapping link
        // and type here would still compile, since both are Strings, and would silently exchange
        // them.
        return new RichBottomBarMapping(link, mask, type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer instance is wrapped twice, giving one nullable entry for each
        // element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    /**
     * This serializer only decodes.
     */
    @Override
    public void serialize(Encoder encoder, RichBottomBarMapping value) {
        throw new UnsupportedOperationException();
    }
}
