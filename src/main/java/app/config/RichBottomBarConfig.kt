package app.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** The bottom bar: shown when [enable] is true, one item per entry of [richBottomBarData]. */
data class RichBottomBarConfig(val enable: Boolean? = null, val richBottomBarData: List<RichBottomBarMapping>? = null) {
    /** Called by RichBottomBarFullDataSerializer; both defaults are null, so the mask changes nothing. */
    constructor(seen: Int, enable: Boolean?, richBottomBarData: List<RichBottomBarMapping>?) : this(enable, richBottomBarData)

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { ListSerializer(RichBottomBarMappingSerializer.INSTANCE) })
    }
}

/** One bottom-bar item: [type] is its label, [link] the page it loads. */
data class RichBottomBarMapping(val link: String? = null, val type: String? = null) {
    constructor(link: String?, seen: Int, type: String?) : this(link, type)
}
