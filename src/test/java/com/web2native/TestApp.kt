package com.web2native

import android.content.res.AssetManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.content.FileProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Gives the app [json] as its bundled assets/appConfig.json, read as the app reads it. */
fun bundleConfig(json: String) {
    val overlay = File.createTempFile("appConfig", ".apk")
    overlay.deleteOnExit()
    ZipOutputStream(overlay.outputStream()).use {
        it.putNextEntry(ZipEntry("assets/appConfig.json"))
        it.write(json.toByteArray())
        it.closeEntry()
    }
    AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(RuntimeEnvironment.getApplication().assets, overlay.path)
}

/** Starts MainActivity with [json] as its configuration, as Android would. */
fun launch(json: String = File("src/main/assets/appConfig.json").readText()): ActivityController<MainActivity> {
    bundleConfig(json)
    // FileProvider keeps its roots in a static cache; each test has its own storage folders.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    ShadowLooper.idleMainLooper()
    return controller
}

/** Starts the app with a splash of 0 s and the page on mainScreen; [keys] are more configuration keys. */
fun launchMain(keys: String = ""): MainActivity {
    val activity = launch("""{"splashTiming": 0 ${if (keys.isEmpty()) "" else ", $keys"}}""").get()
    idleFor(100)
    return activity
}

fun idleFor(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

val MainActivity.route get() = dataObject.navController?.currentBackStackEntry?.destination?.route
val MainActivity.webView: WebView get() = dataObject.webView!!

/** Every Compose semantics node on screen, dialogs and sheets included. */
fun nodes(): List<SemanticsNode> {
    @Suppress("UNCHECKED_CAST")
    val roots = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        .get(WindowManagerGlobal.getInstance()) as List<View>
    fun composeRoots(v: View): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()
    fun flatten(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { flatten(it) }
    return roots.filter { it.isAttachedToWindow }.flatMap(::composeRoots).flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
}

val SemanticsNode.texts get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

fun texts() = nodes().flatMap { it.texts }

/** Clicks the clickable node that shows [text]. */
fun click(text: String) {
    fun shows(n: SemanticsNode): Boolean = text in n.texts || n.children.any(::shows)
    val node = nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idleFor(100)
}
