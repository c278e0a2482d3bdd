/*
 * Builds the app's configuration sections by hand from a parsed Json tree. Each serializer object
 * passes the decoded JsonObject to a lambda, and the lambda picks its keys through small typed
 * readers that turn a missing or mistyped value into null. Sections with fields keep nullable
 * values, so the readers' nulls pass straight through. Sections with no fields decode to a new
 * empty object whatever the Json holds.
 */
package app.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Decodes one configuration object from the Json tree: [build] reads the keys its class holds,
 * every other key is skipped. These serializers only decode.
 */
open class JsonConfigSerializer<T>(name: String, private val build: (JsonObject) -> T) : KSerializer<T> {
    /**
     * The descriptor only names the class and declares no elements; decoding never walks elements
     * one by one, because it reads the whole tree at once.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(name)

    /**
     * Works only under a Json format, since the cast to JsonDecoder fails for any other decoder.
     * The value must be a Json object, or jsonObject throws, so a section given as a string or an
     * array fails to decode.
     */
    override fun deserialize(decoder: Decoder): T = build((decoder as JsonDecoder).decodeJsonElement().jsonObject)

    override fun serialize(encoder: Encoder, value: T) = throw UnsupportedOperationException()
}

/**
 * A missing key and a Json null both give null; a key that holds an object or an array makes
 * jsonPrimitive throw.
 */
private fun JsonObject.string(key: String) = this[key]?.jsonPrimitive?.contentOrNull
/**
 * Reads true or false, quoted or not; any other content gives null.
 */
private fun JsonObject.bool(key: String) = this[key]?.jsonPrimitive?.booleanOrNull
/**
 * Non-numeric text or a number outside Int range gives null, e.g. "spanCount": "two" gives null.
 */
private fun JsonObject.int(key: String) = this[key]?.jsonPrimitive?.intOrNull
private fun JsonObject.float(key: String) = this[key]?.jsonPrimitive?.floatOrNull
/**
 * A value that is not an array gives null rather than failing, but each element still goes through
 * [item], which can throw on an element of the wrong shape.
 */
private fun <T> JsonObject.list(key: String, item: (JsonElement) -> T) =
    (this[key] as? JsonArray)?.map(item)

data class NoInternetConfig(val backgroundColor: String? = null, val sections: List<NoInternetSection>? = null, val buttons: List<LinkButton>? = null)

data class NoInternetSection(val items: List<String>? = null, val spanCount: Int? = null)

/**
 * Example: {"sections":[{"items":["Wi-Fi","Data"],"spanCount":2}]} decodes to one section with two
 * items and a span of 2, while backgroundColor and buttons stay null. Button keys map one to one
 * onto LinkButton in its constructor order.
 */
object NoInternetConfigSerializer : JsonConfigSerializer<NoInternetConfig>("NoInternetConfig", { o ->
    NoInternetConfig(
        o.string("backgroundColor"),
        o.list("sections") { s -> s.jsonObject.let { NoInternetSection(it.list("items") { i -> i.jsonPrimitive.content }, it.int("spanCount")) } },
        o.list("buttons") { b -> b.jsonObject.let { LinkButton(it.string("text"), it.float("textSize"), it.string("icon"), it.float("iconSize"), it.string("color"), it.string("textColor"), it.string("link")) } },
    )
})

/**
 * Only visible is non-null: a missing or non-boolean "visible" gives false, so visible is true
 * only when the Json holds true.
 */
data class DownloadFileManagerConfig(
    val visible: Boolean = false,
    val enabled: Boolean? = null,
    val title: String? = null,
    val titleBarBgColor: String? = null,
    val titleBarContentColor: String? = null,
    val buttonText: String? = null,
    val buttonTextSize: Float? = null,
    val buttonIcon: String? = null,
    val buttonIconSize: Float? = null,
    val buttonColor: String? = null,
    val buttonTextColor: String? = null,
)

/**
 * Arguments are passed by position, so their order must match the constructor's parameter order.
 * Swapping two neighbouring String or Float fields would still compile and would decode values
 * into the wrong fields.
 */
object DownloadFileManagerConfigSerializer : JsonConfigSerializer<DownloadFileManagerConfig>("DownloadFileManagerConfig", { o ->
    DownloadFileManagerConfig(
        o.bool("visible") ?: false, o.bool("enabled"), o.string("title"), o.string("titleBarBgColor"), o.string("titleBarContentColor"),
        o.string("buttonText"), o.float("buttonTextSize"), o.string("buttonIcon"), o.float("buttonIconSize"), o.string("buttonColor"), o.string("buttonTextColor"),
    )
})

data class IapScreenConfig(val enable: Boolean? = null)

/**
 * Each single-flag section reads one key: "enable" here and "value" in the ones below. For
 * example, {"value": true} gives ConnectConfig(true), and {} gives ConnectConfig(null).
 */
object IapScreenConfigSerializer : JsonConfigSerializer<IapScreenConfig>("IapScreenConfig", { IapScreenConfig(it.bool("enable")) })

data class ConnectConfig(val value: Boolean? = null)

object ConnectConfigSerializer : JsonConfigSerializer<ConnectConfig>("ConnectConfig", { ConnectConfig(it.bool("value")) })

data class InterCommConfig(val value: Boolean? = null)

object InterCommConfigSerializer : JsonConfigSerializer<InterCommConfig>("InterCommConfig", { InterCommConfig(it.bool("value")) })

data class BluetoothPermissionConfig(val value: Boolean? = null)

object BluetoothPermissionConfigSerializer : JsonConfigSerializer<BluetoothPermissionConfig>("BluetoothPermissionConfig", { BluetoothPermissionConfig(it.bool("value")) })

data class CustomBackHandlingConfig(val value: Boolean? = null)

object CustomBackHandlingConfigSerializer : JsonConfigSerializer<CustomBackHandlingConfig>("CustomBackHandlingConfig", { CustomBackHandlingConfig(it.bool("value")) })

data class NotificationPermissionConfig(val value: Boolean? = null)

object NotificationPermissionConfigSerializer : JsonConfigSerializer<NotificationPermissionConfig>("NotificationPermissionConfig", { NotificationPermissionConfig(it.bool("value")) })

// Sections that no code of the app reads: each decodes to an empty object.
class OnboardingConfig

/**
 * The lambda ignores its JsonObject, so any object decodes and its contents are dropped; a value
 * that is not an object still fails in deserialize.
 */
object OnboardingConfigSerializer : JsonConfigSerializer<OnboardingConfig>("OnboardingConfig", { OnboardingConfig() })

class RegexConfig

object RegexConfigSerializer : JsonConfigSerializer<RegexConfig>("RegexConfig", { RegexConfig() })

class StickyFooterConfig

object StickyFooterConfigSerializer : JsonConfigSerializer<StickyFooterConfig>("StickyFooterConfig", { StickyFooterConfig() })

class NavigationLoaderConfig

object NavigationLoaderConfigSerializer : JsonConfigSerializer<NavigationLoaderConfig>("NavigationLoaderConfig", { NavigationLoaderConfig() })

class AdmobAdsConfig

object AdmobAdsConfigSerializer : JsonConfigSerializer<AdmobAdsConfig>("AdmobAdsConfig", { AdmobAdsConfig() })

class SecondaryFooterConfig

object SecondaryFooterConfigSerializer : JsonConfigSerializer<SecondaryFooterConfig>("SecondaryFooterConfig", { SecondaryFooterConfig() })

class OfferCardConfig

object OfferCardConfigSerializer : JsonConfigSerializer<OfferCardConfig>("OfferCardConfig", { OfferCardConfig() })

class MultiWindowConfig

object MultiWindowConfigSerializer : JsonConfigSerializer<MultiWindowConfig>("MultiWindowConfig", { MultiWindowConfig() })

class BiometricAuthConfig

object BiometricAuthConfigSerializer : JsonConfigSerializer<BiometricAuthConfig>("BiometricAuthConfig", { BiometricAuthConfig() })

class MultipleAppIconConfig

object MultipleAppIconConfigSerializer : JsonConfigSerializer<MultipleAppIconConfig>("MultipleAppIconConfig", { MultipleAppIconConfig() })

class StripeConfig

object StripeConfigSerializer : JsonConfigSerializer<StripeConfig>("StripeConfig", { StripeConfig() })

class BeaconConfig

object BeaconConfigSerializer : JsonConfigSerializer<BeaconConfig>("BeaconConfig", { BeaconConfig() })

class TopAppBarConfig

object TopAppBarConfigSerializer : JsonConfigSerializer<TopAppBarConfig>("TopAppBarConfig", { TopAppBarConfig() })

class GoogleSocialLoginConfig

object GoogleSocialLoginConfigSerializer : JsonConfigSerializer<GoogleSocialLoginConfig>("GoogleSocialLoginConfig", { GoogleSocialLoginConfig() })

class NativeDataStoreConfig

object NativeDataStoreConfigSerializer : JsonConfigSerializer<NativeDataStoreConfig>("NativeDataStoreConfig", { NativeDataStoreConfig() })

class FloatingActionMenuConfig

object FloatingActionMenuConfigSerializer : JsonConfigSerializer<FloatingActionMenuConfig>("FloatingActionMenuConfig", { FloatingActionMenuConfig() })

class AppShortcutsModelItem

/**
 * Like the sections above it, this item decodes to an empty object and accepts only a Json object.
 */
object AppShortcutsModelItemSerializer : JsonConfigSerializer<AppShortcutsModelItem>("AppShortcutsModelItem", { AppShortcutsModelItem() })
