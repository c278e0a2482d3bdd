/*
 * Waits delayTime seconds, so 3 becomes 3000 ms, then fires the splash timeout only if the
 * activity is at least STARTED.
 */
package app.main

import androidx.lifecycle.Lifecycle
import app.config.WebAppState
import com.web2native.MainActivity
import kotlinx.coroutines.delay

suspend fun splashDelayTask(
    delayTime: Long,
    activity: MainActivity,
    webAppState: WebAppState
) {
    delay(1000 * delayTime)
    try {
        if (activity.lifecycle.currentState >= Lifecycle.State.STARTED) {
            AppActions.onSplashTimeout(webAppState)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
