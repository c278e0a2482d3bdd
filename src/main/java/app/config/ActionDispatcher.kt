package app.config

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.compose.ComposeNavigator
import app.main.ActionRunner
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

// Shared body for several single-argument callbacks; caseIndex selects which one runs.
class ActionDispatcher(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts obj to the type its callback expects, so a mismatched argument throws
     * ClassCastException. Any index not listed falls to the last branch, which returns obj cast to
     * Any?, that is obj itself.
     */
    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val builder = obj as JsonBuilder
                builder.ignoreUnknownKeys = true
                return Unit
            }
            1 -> {
                val builder = obj as JsonBuilder
                builder.ignoreUnknownKeys = true
                return Unit
            }
            2 -> {
                val b = obj as Boolean
                b.javaClass
                return Unit
            }
            3 -> {
                obj as DisposableEffectScope
                return ActionRunner(0)
            }
            4 -> {
                val builder = obj as JsonBuilder
                builder.ignoreUnknownKeys = true
                return Unit
            }
            6 -> {
                val entry = obj as Map.Entry<String, JsonElement>
                val key = entry.key
                val value = entry.value
                val sb = StringBuilder()
                // The key is written into the builder, quoted, before the colon and value
                // are appended, so the result reads key, then ':', then value.
                sb.append(JsonPrimitive(key))
                return sb
                    .append(':')
                    .append(value)
                    .toString()
            }
            7 -> {
                val count = obj as Int
                return kotlin.Unit
            }
            8 -> {
                val ctx = obj as Context
                // This returns the wrapped context one level down, or null once the context is not
                // a wrapper, so repeated calls can walk the chain and stop.
                return if (ctx is ContextWrapper) ctx.baseContext else null
            }
            9 -> {
                val ctx = obj as Context
                return if (ctx is ContextWrapper) ctx.baseContext else null
            }
            11 -> {
                val dest = obj as NavDestination
                return dest.parent
            }
            12 -> {
                val dest = obj as NavDestination
                // Only a NavGraph yields a result. Every other destination gives null.
                if (dest is NavGraph) {
                    return dest.findNode(dest.startDestinationId)
                }
                return null
            }
            14 -> {
                obj as AnimatedContentTransitionScope<*>
                return fadeIn(tween(700))
            }
            15 -> {
                // Walks the target destination's hierarchy (navigation's public API).
                val entry = (obj as AnimatedContentTransitionScope<*>).targetState as NavBackStackEntry
                val children = entry.destination.hierarchy

                val iterator = children.iterator()
                // The loop only touches each child. This branch always returns null.
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next is NavGraph) {
                        next.javaClass
                    } else if (next is ComposeNavigator.Destination) {
                        next.javaClass
                    }
                }
                return null
            }
            16 -> {
                obj as AnimatedContentTransitionScope<*>
                return fadeOut(tween(700))
            }
            18 -> {
                val entry = obj as Map.Entry<String, String>
                // An entry ("a", "b") gives "       a: b", indented by seven spaces.
                return "       " +
                        entry.key +
                        ": " +
                        entry.value
            }
            19 -> {
                val entry = obj as Map.Entry<String, String>
                return "       " +
                        entry.key +
                        ": " +
                        entry.value
            }
            20 -> {
                val str = obj as String
                val trimmed = str.toString().trim()
                // " x " becomes "    x". Trimming comes first, so the indent is always exactly
                // four spaces.
                return "    " + trimmed
            }
            22 -> {
                val dest = obj as NavDestination
                val parent = dest.parent
                // The parent is returned only when its start destination is this destination. A
                // missing parent also gives null.
                return if (parent != null && parent.startDestinationId == dest.id) parent else null
            }
            23 -> {
                val dest = obj as NavDestination
                val parent = dest.parent
                return if (parent != null && parent.startDestinationId == dest.id) parent else null
            }
            24 -> {
                val dest = obj as NavDestination
                return dest.id
            }
            else -> return obj
        }
    }
}
