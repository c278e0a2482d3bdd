/*
 * Decodes a one-field object, a nullable string named type, into a FacebookSocialLogin through
 * kotlinx.serialization. The static block creates the single INSTANCE and a descriptor with one
 * optional element. deserialize loops over the indices the decoder reports, records in a mask
 * whether type appeared, and passes the mask and the value to the FacebookSocialLogin constructor.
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

public final class FacebookSocialLoginSerializer implements GeneratedSerializer<FacebookSocialLogin> {

    public static final FacebookSocialLoginSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FacebookSocialLoginSerializer facebookSocialLoginSerializer = new FacebookSocialLoginSerializer();
        INSTANCE = facebookSocialLoginSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.web2native.FacebookSocialLogin", facebookSocialLoginSerializer, 1);
        pluginDescriptor.addElement("type", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public FacebookSocialLogin deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String type = null;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            if (index == -1) {
                reading = false;
            } else {
                // Only index 0 exists, so every other index throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // A repeated type key replaces the earlier value, and an explicit null still
                // counts as present.
                type = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, type);
                // Plain assignment is enough because bit 0 is the only bit: mask is 1 if type
                // appeared at all, even as null, and otherwise stays 0.
                mask = 1;
            }
        }
        composite.endStructure(desc);
        // The mask comes first, then type.
        return new FacebookSocialLogin(mask, type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One nullable string entry, matching element 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    /**
     * This serializer only decodes.
     */
    @Override
    public void serialize(Encoder encoder, FacebookSocialLogin value) {
        throw new UnsupportedOperationException();
    }
}
