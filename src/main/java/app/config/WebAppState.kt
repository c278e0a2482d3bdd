package app.config

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SheetState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.billing.InAppPurchases
import app.main.MainStateHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.web2native.MainActivity

/** Everything one screen of the app shares: the activity, its configuration, views and holders. */
class WebAppState(
    @JvmField val activity: MainActivity,
    val appConfig: AppConfig?,
    val savedInstanceState: Bundle?,
) {
    @JvmField val context: Context = activity
    @JvmField var webView: WebView? = null

    /** appConfig.splashTiming in seconds, or -1 when absent. */
    @JvmField val splashDelay: Int = appConfig?.splashTiming ?: -1
    @JvmField var backDispatcher: NavController? = null
    var navController: NavController? = null
    @JvmField val fileChooser = FileChooser()
    var screenModel: ScreenModel? = null
    var contentView: View? = null
    var containerLayout: RelativeLayout? = null
    var bottomNavigationView: BottomNavigationView? = null
    var currentUrl: String? = null
    var messageHandler: SessionBinder? = null
    val startGate = StartGate(this)
    lateinit var inAppPurchaseUtil: InAppPurchases
    val resumeState = ResumeState()
    var pendingRestore = false
    var splashState: SplashState? = null
    val bluetoothHandler = BluetoothHandler(this)
    var notificationHandler: SplashState? = null
    var interCommState: SplashState? = null

    /** True while the no-internet screen covers the page. */
    val noInternetVisible = mutableStateOf(false)

    /** The page's back action (a HostAction), set through the page bridge. */
    val backAction = mutableStateOf<Any?>(null)
}

/** The activity's ViewModel: configuration changes and the page's load progress. */
class ScreenModel : ViewModel() {
    val configuration = MutableLiveData<Configuration>()
    val progress = MutableLiveData<Int>()
}

/** The pending file input of the page and the pickers that answer it. */
class FileChooser {
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null
    lateinit var mediaLauncher: ActivityResultLauncher<String>
    lateinit var fileLauncher: ActivityResultLauncher<String>
    val acceptTypes = mutableStateOf(listOf<String>())
    val sheetVisible = mutableStateOf(false)

    /** Set once a picker is launched from the sheet. */
    val chosen = mutableStateOf<Any?>(false)
    var sheetState: SheetState? = null
}

/** Starts the first page load, once, when the WebView exists. */
class StartGate(private val state: WebAppState) {
    var started = false

    fun isReady() = state.webView != null

    fun start() {
        started = true
        MainStateHandler(state, 7)(state.currentUrl)
    }
}

/** Whether the activity is between onResume and onPause. */
class ResumeState {
    var resumed = false

    fun isResumed() = resumed
}

class BluetoothHandler(private val state: WebAppState) {
    fun requestBLEPermissions() {
        val permissions = if (Build.VERSION.SDK_INT >= 31) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        ActivityCompat.requestPermissions(state.activity, permissions, 1)
    }
}

/** A marker that a start-up option is on. */
class SplashState
