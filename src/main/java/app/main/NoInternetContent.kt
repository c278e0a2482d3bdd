/*
 * Draws the full-screen no-internet page: a title, the first configured section, the configured
 * buttons and, when the download manager is both visible and enabled, an extra button linking to
 * the download screen. Colors and buttons come from the no-internet config, while the download
 * entry comes from the app config in the shared state. Regular button taps go to onDismissAction;
 * the download button is routed through AppActions with the shared state instead.
 */
package app.main

import android.graphics.Color
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.dp
import app.components.ButtonList
import app.config.LinkButton
import app.config.NoInternetConfig
import app.config.WebAppState

@Composable
fun NoInternetContent(noInternetConfig: NoInternetConfig, webAppState: WebAppState, largeBottomGap: Boolean, onDismissAction: (Any) -> Unit, contentVisible: MutableState<Boolean>) {
    val background: String? = noInternetConfig.backgroundColor
    val sections = noInternetConfig.sections
    // Color.parseColor runs on the background before the title's !!, so the color must be a string
    // it accepts; an unparseable one throws IllegalArgumentException.
    Column(modifier = AppActions.withInsets(Modifier.fillMaxSize().background(ComposeColor(Color.parseColor(background))), false), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally, content = {
        AppActions.title(background!!)
        Column(modifier = Modifier.fillMaxSize().weight(1f), content = {
            val firstSectionRows: List<Any?> = sections?.firstOrNull()?.items?.toList() ?: emptyList()
            val firstSectionSpanCount: Int? = sections?.firstOrNull()?.spanCount
            AppActions.sectionList(firstSectionRows, firstSectionSpanCount)
        })
        val downloadFileManagerConfig = webAppState.appConfig?.downloadFileManager
        // No bottom gap when the download manager entry is shown
        val downloadManagerVisible: Boolean = downloadFileManagerConfig?.visible == true
        Box(modifier = Modifier.padding(bottom = if (downloadManagerVisible) 0.dp else 50.dp), contentAlignment = Alignment.BottomCenter, content = { noInternetConfig.buttons?.let { ButtonList.Buttons(it, onDismissAction) } })
        if (downloadFileManagerConfig != null && downloadFileManagerConfig.visible && downloadFileManagerConfig.enabled == true) {
            // Config values are joined as they stand, so a title of Files gives ?title=Files
            // followed by the two color parameters; a null value appears as the text null.
            val downloadScreenUrl: String = "w2n://download-screen?title=" + downloadFileManagerConfig.title + "&titleBarBgColor=" + downloadFileManagerConfig.titleBarBgColor + "&titleBarContentColor=" + downloadFileManagerConfig.titleBarContentColor
            // The link is the button's target, and its click passes this same button to
            // onLinkButtonClick with the shared state.
            val downloadButton = LinkButton(downloadFileManagerConfig.buttonText, downloadFileManagerConfig.buttonTextSize, downloadFileManagerConfig.buttonIcon, downloadFileManagerConfig.buttonIconSize, downloadFileManagerConfig.buttonColor, downloadFileManagerConfig.buttonTextColor, downloadScreenUrl)
            // 50 dp bottom gap when largeBottomGap is true, otherwise 25 dp.
            Box(modifier = Modifier.padding(bottom = if (largeBottomGap) 50.dp else 25.dp), contentAlignment = Alignment.BottomCenter, content = {
                ButtonList.Buttons(listOf(downloadButton)) { AppActions.onLinkButtonClick(webAppState, downloadButton) }
            })
        }
    })
    // Registered with enabled set to false, so this handler does not receive back presses while
    // that flag stays false.
    BackHandler(enabled = false) { AppActions.onBack(webAppState, contentVisible) }
}
