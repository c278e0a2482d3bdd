package app.config

import android.content.Context
import android.content.ContextWrapper
import androidx.work.impl.utils.PreferenceUtils
import app.main.ActionRunner
import app.serial.DescriptorProvider

// Shared body for several single-argument callbacks; caseIndex selects which one runs.
class ActionDispatcher(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts obj to the type its callback expects, so a mismatched argument throws
     * ClassCastException. Any index not listed falls to the last branch, which returns obj cast to
     * t2.g_2.
     */
    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val builder = obj as N7.h
                builder.b = true
                return Unit
            }
            1 -> {
                val builder = obj as N7.h
                builder.b = true
                return Unit
            }
            2 -> {
                val b = obj as Boolean
                b.javaClass
                return Unit
            }
            3 -> {
                obj as T.F_2
                return ActionRunner(0)
            }
            4 -> {
                val builder = obj as N7.h
                builder.b = true
                return Unit
            }
            5 -> {
                val builder = obj as K7.a_2
                val primitive = DescriptorProvider(5)
                // Each name is registered with N7.o_2 wrapping DescriptorProvider cases 5 to 9. A
                // name and its index must stay paired, or a name resolves to another descriptor.
                K7.a_2.a(builder, "JsonPrimitive", N7.o_2(primitive))
                val jsonNull = DescriptorProvider(6)
                K7.a_2.a(builder, "JsonNull", N7.o_2(jsonNull))
                val jsonLiteral = DescriptorProvider(7)
                K7.a_2.a(builder, "JsonLiteral", N7.o_2(jsonLiteral))
                val jsonObject = DescriptorProvider(8)
                K7.a_2.a(builder, "JsonObject", N7.o_2(jsonObject))
                val jsonArray = DescriptorProvider(9)
                K7.a_2.a(builder, "JsonArray", N7.o_2(jsonArray))
                return Unit
            }
            6 -> {
                val entry = obj as Map.Entry<String, N7.l>
                val key = entry.key
                val value = entry.value
                val sb = StringBuilder()
                // The key is written into the builder through O7.k.a before the colon and value
                // are appended, so the result reads key, then ':', then value.
                O7.k.a(sb, key)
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
            10 -> {
                obj as S1.c_2
                return W1.i_2()
            }
            11 -> {
                val dest = obj as W1.p_2
                return dest.k_2
            }
            12 -> {
                val dest = obj as W1.p_2
                // Only W1.r_2 yields a result. Every other destination gives null.
                if (dest is W1.r_2) {
                    val nodes = dest.n
                    return nodes.n(nodes.b)
                }
                return null
            }
            13 -> {
                val it = obj as S1.c_2
                return X1.a_2(androidx.lifecycle.W_2.b(it))
            }
            14 -> {
                val extras = obj as x.l
                return x.z_2.a(y.d_2.p(700, 6, null))
            }
            15 -> {
                val data = (obj as x.l).b() as W1.d_2
                val graph = data.j as X1.h
                val dest = W1.p_2.m
                val children = q7.a_2.w(graph)

                val iterator = children.iterator()
                // The loop only touches each child. This branch always returns null.
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next is X1.h) {
                        next.javaClass
                    } else if (next is X1.f_2) {
                        next.javaClass
                    }
                }
                return null
            }
            16 -> {
                val extras = obj as x.l
                return x.z_2.b(y.d_2.p(700, 6, null))
            }
            17 -> {
                val data = obj as W1.d_2
                return data.n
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
            21 -> {
                val it = obj as S1.c_2
                return Z1.b_2(androidx.lifecycle.W_2.b(it))
            }
            22 -> {
                val dest = obj as W1.p_2
                val parent = dest.k_2
                // The parent is returned only when its n.b equals this destination's j.a. A
                // missing parent also gives null.
                return if (parent != null && parent.n.b == dest.j.a) parent else null
            }
            23 -> {
                val dest = obj as W1.p_2
                val parent = dest.k_2
                return if (parent != null && parent.n.b == dest.j.a) parent else null
            }
            24 -> {
                val dest = obj as W1.p_2
                return dest.j.a
            }
            25 -> {
                val millis = obj as Long
                return PreferenceUtils.a(millis)
            }
            26 -> {
                val entry = obj as e8.g_2
                e8.f_2.n
                return L3.h.b(entry.a)
            }
            27 -> {
                val entry = obj as e8.g_2
                // This is true for every entry.
                return true
            }
            28 -> {
                val state = obj as D0.I_2
                return Unit
            }
            else -> return obj as t2.g_2
        }
    }
}
