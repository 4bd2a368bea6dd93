/*
 * Shows a web page in a modal bottom sheet with rounded top corners. A remembered state holder
 * loads the page, and its state flow drives a web view inside a scrolling column, with a loading
 * indicator over the page while it loads. Web view creation, disposal and all other web view
 * events go back to the holder, wrapped as web actions.
 */
@file:JvmName("WebDialog")

package app.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.loading.LoadingIndicator
import event.navigation.EventDetailNavigation.createWebScreenParam
import app.nav.routes.BetToggleSource.PageOriginType
import okhttp3.HttpUrl
import app.web.WebCallbacks
import app.events.WebEvent
import app.webview.AppWebView
import app.webview.WebStateHolder
import app.webview.WebViewEvent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showWebDialog(url: HttpUrl, onDismissRequest: () -> Unit) {
  // Skipping the partial state makes the sheet open fully expanded instead of stopping halfway.
  val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

  ModalBottomSheet(
    onDismissRequest = { onDismissRequest() },
    sheetState = bottomSheetState,
    shape = RoundedCornerShape(
      topStart = 10.dp,
      topEnd = 10.dp,
    ),
    containerColor = Color.White,
    scrimColor = Color.Gray.copy(alpha = 0.7f),
    content = {
      val webSuffix = PageOriginType.TAX_DESCRIPTION
      val coroutineScope = rememberCoroutineScope()
      val controller = remember(url) {
        // Keyed on url, so a new address builds a new holder, while recompositions with the same
        // url keep the existing holder and its page state.
        WebStateHolder(
          coroutineScope,
          false,
          createWebScreenParam(url, bottomButtonBarVisible = false, screenNameSuffix = webSuffix),
          SideEffectIgnorer(),
          WebCallbacks(1),
        )
      }
      val uiState by controller.stateFlow.collectAsStateWithLifecycle()
      val scrollState = rememberScrollState()
      // The sheet takes 70% of the screen height.
      val sheetHeight = (LocalConfiguration.current.screenHeightDp * 0.7f).toInt()

      Box(modifier = Modifier.fillMaxWidth(1f).height(sheetHeight.dp)) {
        // Inside the fixed-height box the column scrolls when the page is taller; an 800 dp screen
        // gives 560 dp, and 333 dp gives 233, since the fraction is dropped.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
          // The created and disposed callbacks pass the view id, and the created callback also
          // passes the restored flag.
          AppWebView(
            uiState,
            Modifier.fillMaxWidth(1f),
            { view, restored -> controller.onEvent(WebEvent.OnWebAction(WebViewEvent.OnWebViewCreated(view.id, restored))) },
            { view -> controller.onEvent(WebEvent.OnWebAction(WebViewEvent.OnWebViewDisposed(view.id))) },
            { event -> controller.onEvent(WebEvent.OnWebAction(event)) },
          )
        }
        // Drawn after the column in the Box, so the indicator sits on top of the web view while
        // uiState.loading is true.
        if (uiState.loading) {
          LoadingIndicator()
        }
      }
    },
  )
}
