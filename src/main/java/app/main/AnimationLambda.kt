/*
 * Acts as a view factory for an AndroidView: it loads the no-internet animation into the given
 * Lottie view, attaches a failure listener built from the shared state and error flag, mirrors
 * animation progress into Compose state, and returns the root view.
 */
package app.main

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import app.config.WebAppState
import com.airbnb.lottie.LottieAnimationView
import com.web2native.R

class AnimationLambda(private val lottieAnimationView: LottieAnimationView, private val rootView: View, private val state: WebAppState, private val hasCriticalError: MutableState<Boolean>, private val progress: MutableState<Float>) : Function1<Context, View> {
    override fun invoke(context: Context): View {
        lottieAnimationView.setAnimation(R.raw.no_internet)
        lottieAnimationView.setFailureListener(SplashErrorHandler(state, hasCriticalError, context))
        lottieAnimationView.addAnimatorUpdateListener {
            // The cast assumes the animator reports Float values; each frame overwrites the state,
            // so readers see the latest progress.
            progress.value = it.animatedValue as Float
        }
        return rootView
    }
}
