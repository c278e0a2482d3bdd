/*
 * Decodes a 48-field configuration object element by element through kotlinx.serialization and
 * builds an AppConfig from whatever fields the input contains. A static block creates the single
 * INSTANCE and a descriptor that lists every field name in index order. deserialize,
 * childSerializers and getDescriptor all depend on that order. deserialize keeps one local per
 * field plus two bit masks, fills them as the decoder reports indices, then passes masks and
 * values to the AppConfig constructor. Nested objects go to other serializers' INSTANCE
 * singletons, and the three list fields use lazy serializers taken from
 * AppConfig.childSerializers.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Implements the raw GeneratedSerializer interface, so deserialize returns Object and callers must
 * cast the result to AppConfig.
 */
public final class AppConfigSerializer implements GeneratedSerializer {
    /**
     * Shared singleton, assigned in the static block before the descriptor is built because the
     * descriptor constructor is handed this instance; AppConfigSerializerHolder.serializer returns
     * it.
     */
    public static final AppConfigSerializer INSTANCE;
    /**
     * Built once in the static block and read by both getDescriptor and deserialize, so every
     * decode uses the same descriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        AppConfigSerializer appConfigSerializer = new AppConfigSerializer();
        INSTANCE = appConfigSerializer;
        // The count 48 must equal the number of addElement calls below; each call's position
        // becomes that element's index, from 0 for onboarding through 47 for
        // notificationPermissionOnLaunch.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.web2native.AppConfig", appConfigSerializer, 48);
        // The second argument true marks every element optional, so input that lacks any of these
        // keys still decodes, leaving that field null with its mask bit clear.
        pluginDescriptor.addElement("onboarding", true);
        pluginDescriptor.addElement("noInternetData", true);
        pluginDescriptor.addElement("iapScreenData", true);
        pluginDescriptor.addElement("regexInternalExternal", true);
        pluginDescriptor.addElement("stickyFooter", true);
        pluginDescriptor.addElement("navigationLoader", true);
        pluginDescriptor.addElement("splashTiming", true);
        // Index 7; inserting or reordering a name here shifts every later index, so the switch
        // cases, mask bits, childSerializers entries and constructor arguments must move with it.
        pluginDescriptor.addElement("admobAds", true);
        pluginDescriptor.addElement("floatingActionButtonData", true);
        pluginDescriptor.addElement("appShortcuts", true);
        pluginDescriptor.addElement("cssValue", true);
        pluginDescriptor.addElement("allowWithoutBiometric", true);
        pluginDescriptor.addElement("connectData", true);
        pluginDescriptor.addElement("secondaryFooter", true);
        pluginDescriptor.addElement("offerCard", true);
        pluginDescriptor.addElement("multiWindowSupport", true);
        pluginDescriptor.addElement("biometricAuth", true);
        pluginDescriptor.addElement("enableCookieUpdate", true);
        pluginDescriptor.addElement("onesignalNotificationOptInOptOut", true);
        pluginDescriptor.addElement("enableNotificationPermission", true);
        pluginDescriptor.addElement("defaultVideoPoster", true);
        pluginDescriptor.addElement("reloadWebsiteContentFlag", true);
        pluginDescriptor.addElement("interComm", true);
        pluginDescriptor.addElement("showBottomBarOnKeyboardVisible", true);
        pluginDescriptor.addElement("splashAnimationFromXML", true);
        pluginDescriptor.addElement("downloadFileManager", true);
        pluginDescriptor.addElement("bluetoothPermission", true);
        pluginDescriptor.addElement("multipleAppIcon", true);
        pluginDescriptor.addElement("restoreWebViewOnResume", true);
        pluginDescriptor.addElement("enableGoogleLoginMainWebView", true);
        pluginDescriptor.addElement("disableEdgeToEdge", true);
        // Index 31, the last element whose presence bit lives in mask0.
        pluginDescriptor.addElement("stripe", true);
        // Index 32 starts the second mask, because an int holds only 32 flags; its bit is 1 in
        // mask1.
        pluginDescriptor.addElement("disableNotificationInForeground", true);
        pluginDescriptor.addElement("richBottomBar", true);
        pluginDescriptor.addElement("enableCustomBackHandling", true);
        pluginDescriptor.addElement("urlRedirecting", true);
        pluginDescriptor.addElement("beacon", true);
        pluginDescriptor.addElement("topAppBar", true);
        pluginDescriptor.addElement("enableVolumeEventCallback", true);
        pluginDescriptor.addElement("googleSocialLogin", true);
        pluginDescriptor.addElement("orientationType", true);
        pluginDescriptor.addElement("cashFreePaymentGatewaySupport", true);
        pluginDescriptor.addElement("splashScreenLoadingObserver", true);
        pluginDescriptor.addElement("nativeDataStore", true);
        pluginDescriptor.addElement("enableForceRenderAfterSplash", true);
        pluginDescriptor.addElement("facebookSocialLogin", true);
        pluginDescriptor.addElement("floatingActionMenu", true);
        pluginDescriptor.addElement("notificationPermissionOnLaunch", true);
        // The static field is assigned only after all 48 elements are added, so code that reads it
        // after class initialization sees the complete list.
        descriptor = pluginDescriptor;
    }

    /**
     * Called by the format with a Decoder positioned at an AppConfig value; it returns a new
     * AppConfig or throws before building one.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        // Kept in a local so that every call below passes the same descriptor that beginStructure
        // received.
        SerialDescriptor desc = descriptor;
        // beginStructure opens the object and returns the CompositeDecoder that reports element
        // indices; it is paired with endStructure after the loop.
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Lazy serializers for the list fields; only slots 8, 9 and 35 are read here, and getValue
        // resolves each one on first use.
        Lazy[] lazySerializers = AppConfig.childSerializers;
        // Every field starts null, so a key missing from the input reaches the constructor as
        // null.
        OnboardingConfig onboarding = null;
        NoInternetConfig noInternetData = null;
        IapScreenConfig iapScreenData = null;
        RegexConfig regexInternalExternal = null;
        StickyFooterConfig stickyFooter = null;
        NavigationLoaderConfig navigationLoader = null;
        // Boxed Integer rather than int, so an absent or null splashTiming stays null instead of
        // becoming 0.
        Integer splashTiming = null;
        AdmobAdsConfig admobAds = null;
        List floatingActionButtonData = null;
        List appShortcuts = null;
        String cssValue = null;
        Boolean allowWithoutBiometric = null;
        ConnectConfig connectData = null;
        SecondaryFooterConfig secondaryFooter = null;
        OfferCardConfig offerCard = null;
        MultiWindowConfig multiWindowSupport = null;
        BiometricAuthConfig biometricAuth = null;
        Boolean enableCookieUpdate = null;
        Boolean onesignalNotificationOptInOptOut = null;
        Boolean enableNotificationPermission = null;
        Boolean defaultVideoPoster = null;
        Boolean reloadWebsiteContentFlag = null;
        InterCommConfig interComm = null;
        Boolean showBottomBarOnKeyboardVisible = null;
        Boolean splashAnimationFromXML = null;
        DownloadFileManagerConfig downloadFileManager = null;
        BluetoothPermissionConfig bluetoothPermission = null;
        MultipleAppIconConfig multipleAppIcon = null;
        Boolean restoreWebViewOnResume = null;
        Boolean enableGoogleLoginMainWebView = null;
        Boolean disableEdgeToEdge = null;
        StripeConfig stripe = null;
        Boolean disableNotificationInForeground = null;
        RichBottomBarConfig richBottomBar = null;
        CustomBackHandlingConfig enableCustomBackHandling = null;
        List urlRedirecting = null;
        BeaconConfig beacon = null;
        TopAppBarConfig topAppBar = null;
        Boolean enableVolumeEventCallback = null;
        GoogleSocialLoginConfig googleSocialLogin = null;
        String orientationType = null;
        Boolean cashFreePaymentGatewaySupport = null;
        Boolean splashScreenLoadingObserver = null;
        NativeDataStoreConfig nativeDataStore = null;
        Boolean enableForceRenderAfterSplash = null;
        FacebookSocialLogin facebookSocialLogin = null;
        FloatingActionMenuConfig floatingActionMenu = null;
        NotificationPermissionConfig notificationPermissionOnLaunch = null;
        // Cleared only when the decoder signals the end of the structure.
        boolean reading = true;
        // Bits of the fields 0..31 and 32..47 that were present
        int mask0 = 0;
        // Example: if the input holds only splashTiming (index 6) and orientationType (index 40),
        // the loop ends with mask0 = 64 and mask1 = 256.
        int mask1 = 0;
        while (reading) {
            // The decoder returns indices in the order the keys appear in the input, not
            // necessarily 0 to 47, so each case records only its own field.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each case passes the field's current value as previousValue and assigns the
                    // result back, so if a key repeats, the variable holds whatever the latest
                    // call returned.
                    onboarding = (OnboardingConfig) composite.decodeNullableSerializableElement(desc, 0, OnboardingConfigSerializer.INSTANCE, onboarding);
                    // Case i sets bit i of mask0, here 1 << 0 = 1. The bit is set even when the
                    // decoded value is null, which is how a key sent as null differs from a
                    // missing key.
                    mask0 |= 1;
                    break;
                case 1:
                    noInternetData = (NoInternetConfig) composite.decodeNullableSerializableElement(desc, 1, NoInternetConfigSerializer.INSTANCE, noInternetData);
                    mask0 |= 2;
                    break;
                case 2:
                    iapScreenData = (IapScreenConfig) composite.decodeNullableSerializableElement(desc, 2, IapScreenConfigSerializer.INSTANCE, iapScreenData);
                    mask0 |= 4;
                    break;
                case 3:
                    regexInternalExternal = (RegexConfig) composite.decodeNullableSerializableElement(desc, 3, RegexConfigSerializer.INSTANCE, regexInternalExternal);
                    mask0 |= 8;
                    break;
                case 4:
                    stickyFooter = (StickyFooterConfig) composite.decodeNullableSerializableElement(desc, 4, StickyFooterConfigSerializer.INSTANCE, stickyFooter);
                    mask0 |= 16;
                    break;
                case 5:
                    navigationLoader = (NavigationLoaderConfig) composite.decodeNullableSerializableElement(desc, 5, NavigationLoaderConfigSerializer.INSTANCE, navigationLoader);
                    mask0 |= 32;
                    break;
                case 6:
                    // IntSerializer is used through decodeNullableSerializableElement, so an
                    // explicit null is accepted and leaves splashTiming null.
                    splashTiming = (Integer) composite.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, splashTiming);
                    mask0 |= 64;
                    break;
                case 7:
                    admobAds = (AdmobAdsConfig) composite.decodeNullableSerializableElement(desc, 7, AdmobAdsConfigSerializer.INSTANCE, admobAds);
                    mask0 |= 128;
                    break;
                case 8:
                    // This list field has no INSTANCE serializer; whatever serializer slot 8 of
                    // the lazy array holds decodes it.
                    floatingActionButtonData = (List) composite.decodeNullableSerializableElement(desc, 8, (KSerializer) lazySerializers[8].getValue(), floatingActionButtonData);
                    mask0 |= 256;
                    break;
                case 9:
                    appShortcuts = (List) composite.decodeNullableSerializableElement(desc, 9, (KSerializer) lazySerializers[9].getValue(), appShortcuts);
                    mask0 |= 512;
                    break;
                case 10:
                    // cssValue is decoded as a plain nullable string by StringSerializer.
                    cssValue = (String) composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, cssValue);
                    mask0 |= 1024;
                    break;
                case 11:
                    // Boolean fields like this one use the shared BooleanSerializer; a null value
                    // leaves the field null but still sets bit 2048 (1 << 11).
                    allowWithoutBiometric = (Boolean) composite.decodeNullableSerializableElement(desc, 11, BooleanSerializer.INSTANCE, allowWithoutBiometric);
                    mask0 |= 2048;
                    break;
                case 12:
                    connectData = (ConnectConfig) composite.decodeNullableSerializableElement(desc, 12, ConnectConfigSerializer.INSTANCE, connectData);
                    mask0 |= 4096;
                    break;
                case 13:
                    secondaryFooter = (SecondaryFooterConfig) composite.decodeNullableSerializableElement(desc, 13, SecondaryFooterConfigSerializer.INSTANCE, secondaryFooter);
                    mask0 |= 8192;
                    break;
                case 14:
                    offerCard = (OfferCardConfig) composite.decodeNullableSerializableElement(desc, 14, OfferCardConfigSerializer.INSTANCE, offerCard);
                    mask0 |= 16384;
                    break;
                case 15:
                    multiWindowSupport = (MultiWindowConfig) composite.decodeNullableSerializableElement(desc, 15, MultiWindowConfigSerializer.INSTANCE, multiWindowSupport);
                    mask0 |= 32768;
                    break;
                case 16:
                    biometricAuth = (BiometricAuthConfig) composite.decodeNullableSerializableElement(desc, 16, BiometricAuthConfigSerializer.INSTANCE, biometricAuth);
                    mask0 |= 65536;
                    break;
                case 17:
                    enableCookieUpdate = (Boolean) composite.decodeNullableSerializableElement(desc, 17, BooleanSerializer.INSTANCE, enableCookieUpdate);
                    mask0 |= 131072;
                    break;
                case 18:
                    onesignalNotificationOptInOptOut = (Boolean) composite.decodeNullableSerializableElement(desc, 18, BooleanSerializer.INSTANCE, onesignalNotificationOptInOptOut);
                    mask0 |= 262144;
                    break;
                case 19:
                    enableNotificationPermission = (Boolean) composite.decodeNullableSerializableElement(desc, 19, BooleanSerializer.INSTANCE, enableNotificationPermission);
                    mask0 |= 524288;
                    break;
                case 20:
                    defaultVideoPoster = (Boolean) composite.decodeNullableSerializableElement(desc, 20, BooleanSerializer.INSTANCE, defaultVideoPoster);
                    mask0 |= 1048576;
                    break;
                case 21:
                    reloadWebsiteContentFlag = (Boolean) composite.decodeNullableSerializableElement(desc, 21, BooleanSerializer.INSTANCE, reloadWebsiteContentFlag);
                    mask0 |= 2097152;
                    break;
                case 22:
                    interComm = (InterCommConfig) composite.decodeNullableSerializableElement(desc, 22, InterCommConfigSerializer.INSTANCE, interComm);
                    mask0 |= 4194304;
                    break;
                case 23:
                    showBottomBarOnKeyboardVisible = (Boolean) composite.decodeNullableSerializableElement(desc, 23, BooleanSerializer.INSTANCE, showBottomBarOnKeyboardVisible);
                    mask0 |= 8388608;
                    break;
                case 24:
                    splashAnimationFromXML = (Boolean) composite.decodeNullableSerializableElement(desc, 24, BooleanSerializer.INSTANCE, splashAnimationFromXML);
                    mask0 |= 16777216;
                    break;
                case 25:
                    downloadFileManager = (DownloadFileManagerConfig) composite.decodeNullableSerializableElement(desc, 25, DownloadFileManagerConfigSerializer.INSTANCE, downloadFileManager);
                    mask0 |= 33554432;
                    break;
                case 26:
                    bluetoothPermission = (BluetoothPermissionConfig) composite.decodeNullableSerializableElement(desc, 26, BluetoothPermissionConfigSerializer.INSTANCE, bluetoothPermission);
                    mask0 |= 67108864;
                    break;
                case 27:
                    multipleAppIcon = (MultipleAppIconConfig) composite.decodeNullableSerializableElement(desc, 27, MultipleAppIconConfigSerializer.INSTANCE, multipleAppIcon);
                    mask0 |= 134217728;
                    break;
                case 28:
                    restoreWebViewOnResume = (Boolean) composite.decodeNullableSerializableElement(desc, 28, BooleanSerializer.INSTANCE, restoreWebViewOnResume);
                    mask0 |= 268435456;
                    break;
                case 29:
                    enableGoogleLoginMainWebView = (Boolean) composite.decodeNullableSerializableElement(desc, 29, BooleanSerializer.INSTANCE, enableGoogleLoginMainWebView);
                    mask0 |= 536870912;
                    break;
                case 30:
                    disableEdgeToEdge = (Boolean) composite.decodeNullableSerializableElement(desc, 30, BooleanSerializer.INSTANCE, disableEdgeToEdge);
                    mask0 |= 1073741824;
                    break;
                case 31:
                    stripe = (StripeConfig) composite.decodeNullableSerializableElement(desc, 31, StripeConfigSerializer.INSTANCE, stripe);
                    // Bit 31 is Integer.MIN_VALUE, so mask0 turns negative as a signed int
                    // whenever stripe was present; treat it as a bit set, not a count.
                    mask0 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    // From index 32 on, bits go into mask1 at position index - 32.
                    disableNotificationInForeground = (Boolean) composite.decodeNullableSerializableElement(desc, 32, BooleanSerializer.INSTANCE, disableNotificationInForeground);
                    mask1 |= 1;
                    break;
                case 33:
                    // Index 33 decodes with RichBottomBarFullDataSerializer, whose descriptor is
                    // named RichBottomBarFullData but whose result type is RichBottomBarConfig.
                    richBottomBar = (RichBottomBarConfig) composite.decodeNullableSerializableElement(desc, 33, RichBottomBarFullDataSerializer.INSTANCE, richBottomBar);
                    mask1 |= 2;
                    break;
                case 34:
                    enableCustomBackHandling = (CustomBackHandlingConfig) composite.decodeNullableSerializableElement(desc, 34, CustomBackHandlingConfigSerializer.INSTANCE, enableCustomBackHandling);
                    mask1 |= 4;
                    break;
                case 35:
                    // urlRedirecting takes slot 35 of the lazy array, the third list field; its
                    // bit is 1 << (35 - 32) = 8.
                    urlRedirecting = (List) composite.decodeNullableSerializableElement(desc, 35, (KSerializer) lazySerializers[35].getValue(), urlRedirecting);
                    mask1 |= 8;
                    break;
                case 36:
                    beacon = (BeaconConfig) composite.decodeNullableSerializableElement(desc, 36, BeaconConfigSerializer.INSTANCE, beacon);
                    mask1 |= 16;
                    break;
                case 37:
                    topAppBar = (TopAppBarConfig) composite.decodeNullableSerializableElement(desc, 37, TopAppBarConfigSerializer.INSTANCE, topAppBar);
                    mask1 |= 32;
                    break;
                case 38:
                    enableVolumeEventCallback = (Boolean) composite.decodeNullableSerializableElement(desc, 38, BooleanSerializer.INSTANCE, enableVolumeEventCallback);
                    mask1 |= 64;
                    break;
                case 39:
                    googleSocialLogin = (GoogleSocialLoginConfig) composite.decodeNullableSerializableElement(desc, 39, GoogleSocialLoginConfigSerializer.INSTANCE, googleSocialLogin);
                    mask1 |= 128;
                    break;
                case 40:
                    // Decoded as raw text, so any string the input holds is stored as it is.
                    orientationType = (String) composite.decodeNullableSerializableElement(desc, 40, StringSerializer.INSTANCE, orientationType);
                    mask1 |= 256;
                    break;
                case 41:
                    cashFreePaymentGatewaySupport = (Boolean) composite.decodeNullableSerializableElement(desc, 41, BooleanSerializer.INSTANCE, cashFreePaymentGatewaySupport);
                    mask1 |= 512;
                    break;
                case 42:
                    splashScreenLoadingObserver = (Boolean) composite.decodeNullableSerializableElement(desc, 42, BooleanSerializer.INSTANCE, splashScreenLoadingObserver);
                    mask1 |= 1024;
                    break;
                case 43:
                    nativeDataStore = (NativeDataStoreConfig) composite.decodeNullableSerializableElement(desc, 43, NativeDataStoreConfigSerializer.INSTANCE, nativeDataStore);
                    mask1 |= 2048;
                    break;
                case 44:
                    enableForceRenderAfterSplash = (Boolean) composite.decodeNullableSerializableElement(desc, 44, BooleanSerializer.INSTANCE, enableForceRenderAfterSplash);
                    mask1 |= 4096;
                    break;
                case 45:
                    facebookSocialLogin = (FacebookSocialLogin) composite.decodeNullableSerializableElement(desc, 45, FacebookSocialLoginSerializer.INSTANCE, facebookSocialLogin);
                    mask1 |= 8192;
                    break;
                case 46:
                    floatingActionMenu = (FloatingActionMenuConfig) composite.decodeNullableSerializableElement(desc, 46, FloatingActionMenuConfigSerializer.INSTANCE, floatingActionMenu);
                    mask1 |= 16384;
                    break;
                case 47:
                    // Index 47 is the last element. Its bit, 1 << 15 = 32768, is the highest one
                    // mask1 receives, so bits 16 to 31 of mask1 stay clear.
                    notificationPermissionOnLaunch = (NotificationPermissionConfig) composite.decodeNullableSerializableElement(desc, 47, NotificationPermissionConfigSerializer.INSTANCE, notificationPermissionOnLaunch);
                    mask1 |= 32768;
                    break;
                default:
                    // Any index outside 0..47 ends decoding with an UnknownFieldException that
                    // carries the index; the values decoded so far are dropped because no
                    // AppConfig is built.
                    throw new UnknownFieldException(index);
            }
        }
        // Runs only after the decoder reported DECODE_DONE and closes the structure opened by
        // beginStructure, so the decoder can resume at the right place in the enclosing input.
        composite.endStructure(desc);
        // The masks come first, then the 48 values in index order. The masks are the only record
        // of which keys appeared, since an absent key and an explicit null both leave a variable
        // null.
        return new AppConfig(mask0, mask1, onboarding, noInternetData, iapScreenData, regexInternalExternal, stickyFooter, navigationLoader, splashTiming, admobAds, floatingActionButtonData, appShortcuts, cssValue, allowWithoutBiometric, connectData, secondaryFooter, offerCard, multiWindowSupport, biometricAuth, enableCookieUpdate, onesignalNotificationOptInOptOut, enableNotificationPermission, defaultVideoPoster, reloadWebsiteContentFlag, interComm, showBottomBarOnKeyboardVisible, splashAnimationFromXML, downloadFileManager, bluetoothPermission, multipleAppIcon, restoreWebViewOnResume, enableGoogleLoginMainWebView, disableEdgeToEdge, stripe, disableNotificationInForeground, richBottomBar, enableCustomBackHandling, urlRedirecting, beacon, topAppBar, enableVolumeEventCallback, googleSocialLogin, orientationType, cashFreePaymentGatewaySupport, splashScreenLoadingObserver, nativeDataStore, enableForceRenderAfterSplash, facebookSocialLogin, floatingActionMenu, notificationPermissionOnLaunch);
    }

    /**
     * Returns the descriptor built once in the static block; formats use it to map input keys to
     * the indices handled in deserialize.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The order of this array follows the element indices, so entry i serves element i.
     */
    @Override
    public KSerializer[] childSerializers() {
        // Same lazy array as in deserialize, so the list entries here match the serializers used
        // when decoding.
        Lazy[] lazySerializers = AppConfig.childSerializers;
        // Every entry is wrapped in getNullable to match the nullable decode calls, and entries 8,
        // 9 and 35 come from the lazy array. The descriptor, which was given this serializer when
        // it was built, reads its element descriptors from this array.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(OnboardingConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NoInternetConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IapScreenConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RegexConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StickyFooterConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NavigationLoaderConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AdmobAdsConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[8].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[9].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ConnectConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SecondaryFooterConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OfferCardConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MultiWindowConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BiometricAuthConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(InterCommConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DownloadFileManagerConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BluetoothPermissionConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MultipleAppIconConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StripeConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RichBottomBarFullDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CustomBackHandlingConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[35].getValue()), BuiltinSerializersKt.getNullable(BeaconConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TopAppBarConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GoogleSocialLoginConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NativeDataStoreConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FacebookSocialLoginSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatingActionMenuConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NotificationPermissionConfigSerializer.INSTANCE)};
    }

    /**
     * This serializer only decodes.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any encode call that reaches this method fails at runtime, whatever the value.
        throw new UnsupportedOperationException();
    }
}
