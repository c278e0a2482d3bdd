package app.config

/** A button of the no-internet screen; [link] is loaded when it is pressed. */
data class LinkButton(
    val text: String?,
    val textSize: Float?,
    val icon: String?,
    val iconSize: Float?,
    val color: String?,
    val textColor: String?,
    val link: String?,
)
