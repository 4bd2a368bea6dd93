package com.belmenix.app.ui.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belmenix.app.R

/** The forced-update screen: what to do, and the way to the app's store page. */
@Composable
fun ForcedUpdateContent(updateText: String, activity: Activity) {
    // The theme's primary and surface are one colour, so a Surface's default content takes onPrimary (white on gold);
    // the screen's page and button carry the scheme's dark text instead.
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = updateText, textAlign = TextAlign.Center)
            Button(modifier = Modifier.padding(top = 16.dp), colors = ButtonDefaults.buttonColors(contentColor = MaterialTheme.colorScheme.onBackground), onClick = {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
                }
            }) {
                Text(stringResource(R.string.app_update_dialog_button_update))
            }
        }
    }
}
