package app.config

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that omits any key still decodes and the absent field
 * takes that default. The defaults are not uniform: some flags fall back to false and others to
 * null, so readers must treat null as a separate state. cssValue falls back to an empty string and
 * orientationType to "PORTRAIT". An explicit null in the payload still overrides either default.
 */
@Serializable
data class AppConfig(
    val onboarding: OnboardingConfig? = null,
    val noInternetData: NoInternetConfig? = null,
    val iapScreenData: IapScreenConfig? = null,
    val regexInternalExternal: RegexConfig? = null,
    val stickyFooter: StickyFooterConfig? = null,
    val navigationLoader: NavigationLoaderConfig? = null,
    val splashTiming: Int? = null,
    val admobAds: AdmobAdsConfig? = null,
    val floatingActionButtonData: List<String>? = null,
    val appShortcuts: List<AppShortcutsModelItem>? = null,
    val cssValue: String? = "",
    val allowWithoutBiometric: Boolean? = false,
    val connectData: ConnectConfig? = null,
    val secondaryFooter: SecondaryFooterConfig? = null,
    val offerCard: OfferCardConfig? = null,
    val multiWindowSupport: MultiWindowConfig? = null,
    val biometricAuth: BiometricAuthConfig? = null,
    val enableCookieUpdate: Boolean? = null,
    val onesignalNotificationOptInOptOut: Boolean? = false,
    val enableNotificationPermission: Boolean? = null,
    val defaultVideoPoster: Boolean? = false,
    val reloadWebsiteContentFlag: Boolean? = false,
    val interComm: InterCommConfig? = null,
    val showBottomBarOnKeyboardVisible: Boolean? = null,
    val splashAnimationFromXML: Boolean? = null,
    val downloadFileManager: DownloadFileManagerConfig? = null,
    val bluetoothPermission: BluetoothPermissionConfig? = null,
    val multipleAppIcon: MultipleAppIconConfig? = null,
    val restoreWebViewOnResume: Boolean? = false,
    val enableGoogleLoginMainWebView: Boolean? = false,
    val disableEdgeToEdge: Boolean? = null,
    val stripe: StripeConfig? = null,
    val disableNotificationInForeground: Boolean? = null,
    val richBottomBar: RichBottomBarConfig? = null,
    val enableCustomBackHandling: CustomBackHandlingConfig? = null,
    val urlRedirecting: List<JsonObject?>? = null,
    val beacon: BeaconConfig? = null,
    val topAppBar: TopAppBarConfig? = null,
    val enableVolumeEventCallback: Boolean? = null,
    val googleSocialLogin: GoogleSocialLoginConfig? = null,
    val orientationType: String? = "PORTRAIT",
    val cashFreePaymentGatewaySupport: Boolean? = false,
    val splashScreenLoadingObserver: Boolean? = false,
    val nativeDataStore: NativeDataStoreConfig? = null,
    val enableForceRenderAfterSplash: Boolean? = false,
    val facebookSocialLogin: FacebookSocialLogin? = null,
    val floatingActionMenu: FloatingActionMenuConfig? = null,
    val notificationPermissionOnLaunch: NotificationPermissionConfig? = null,
)
