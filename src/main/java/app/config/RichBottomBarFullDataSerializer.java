/*
 * Decodes a two-field object into RichBottomBarConfig: a nullable Boolean at index 0 and a list at
 * index 1, whose serializer comes lazily from RichBottomBarConfig.childSerializers. deserialize
 * records in a mask which fields appeared (value 1 for enable, 2 for richBottomBarData) and passes
 * the mask and both values to the constructor. AppConfigSerializer uses this serializer for
 * element 33.
 */
package app.config;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RichBottomBarFullDataSerializer implements GeneratedSerializer<RichBottomBarConfig> {

    public static final RichBottomBarFullDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RichBottomBarFullDataSerializer richBottomBarFullDataSerializer = new RichBottomBarFullDataSerializer();
        INSTANCE = richBottomBarFullDataSerializer;
        // The descriptor's serial name is RichBottomBarFullData even though the decoded type is
        // RichBottomBarConfig; formats see this name, not the class name.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.web2native.RichBottomBarFullData", richBottomBarFullDataSerializer, 2);
        pluginDescriptor.addElement("enable", true);
        pluginDescriptor.addElement("richBottomBarData", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public RichBottomBarConfig deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Only slot 1 is read, for the list; enable uses BooleanSerializer directly.
        Lazy[] lazySerializers = RichBottomBarConfig.childSerializers;
        boolean reading = true;
        int mask = 0;
        Boolean enable = null;
        List richBottomBarData = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                enable = (Boolean) composite.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, enable);
                // Example: input with only richBottomBarData gives mask 2, and input with both
                // keys gives mask 3.
                mask |= 1;
            } else {
                // Indices other than -1, 0 and 1 throw UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // A repeated key replaces the list decoded earlier, and an explicit null still
                // sets the bit.
                richBottomBarData = (List) composite.decodeNullableSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), richBottomBarData);
                mask |= 2;
            }
        }
        composite.endStructure(desc);
        // The mask comes first, then the fields in index order.
        return new RichBottomBarConfig(mask, enable, richBottomBarData);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazySerializers = RichBottomBarConfig.childSerializers;
        // Entry i serves element i. Slot 1 of the same lazy array is used here and in deserialize,
        // so both paths decode the list the same way.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue())};
    }

    /**
     * This serializer only decodes.
     */
    @Override
    public void serialize(Encoder encoder, RichBottomBarConfig value) {
        throw new UnsupportedOperationException();
    }
}
