/*
 * Renders a stateless login form. Every value shown comes from LoginScreenState, and nearly every
 * user input goes out as a LoginEvent through viewEventSink. Two LaunchedEffects turn state into
 * one-off callbacks, and the whole column scrolls vertically, so content taller than the space
 * given stays reachable.
 */
package app.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.events.LoginEvent
import app.events.ViewEvent
import app.scrollstate.NavigationEvent
import app.viewmodels.LoginViewModel
import com.belmenix.app.R
import com.belmenix.app.entities.domain.Session

/**
 * The login form, as its caller LoginResultRouteContent shows it: user name, password,
 * stay logged in, biometric login when the device offers it, the login button, and the links to
 * recover the credentials and to register. A pending side effect goes to [onNavigate]; an
 * authenticated session calls [onSuccess] once.
 */
@Composable
fun LoginScreen(
    loginState: LoginViewModel.LoginScreenState,
    modifier: Modifier = Modifier,
    onNavigate: (NavigationEvent) -> Unit,
    viewEventSink: (ViewEvent) -> Unit,
    navigationEventSink: (Boolean) -> Unit,
    onSuccess: () -> Unit,
) {
    val sideEffect = loginState.sideEffect
    // Keyed on the side effect itself, so the block restarts only when an unequal value arrives.
    // An equal side effect that stays in state across recompositions is not forwarded again, and a
    // null one is skipped.
    LaunchedEffect(sideEffect) {
        if (sideEffect != null) onNavigate(sideEffect)
    }
    val authenticated = loginState.session is Session.Authenticated
    // Keyed on the Boolean rather than on the session, so onSuccess fires on the false-to-true
    // change, or on first composition if already authenticated. A new Authenticated session value
    // alone does not fire it again.
    LaunchedEffect(authenticated) {
        if (authenticated) onSuccess()
    }
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The heading reuses the login button's string resource, so both always show the same
        // text.
        Text(
            text = stringResource(R.string.login_empty_data_set_button_login),
            style = MaterialTheme.typography.headlineSmall,
        )
        OutlinedTextField(
            value = loginState.username,
            onValueChange = { viewEventSink(LoginEvent.OnUsernameChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.login_label_username)) },
            singleLine = true,
        )
        // PasswordVisualTransformation only changes what is drawn; loginState.password and the
        // emitted OnPasswordChanged value both carry the plain text.
        OutlinedTextField(
            value = loginState.password,
            onValueChange = { viewEventSink(LoginEvent.OnPasswordChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.login_label_password)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        SwitchRow(
            label = stringResource(R.string.login_label_stay_logged_in),
            checked = loginState.stayLoggedIn,
            onCheckedChange = { viewEventSink(LoginEvent.OnStayLoggedInChanged(it)) },
        )
        // Unlike the other inputs, this switch passes its new Boolean straight to
        // navigationEventSink rather than wrapping it in a LoginEvent.
        if (loginState.isBiometricAvailable) {
            SwitchRow(
                label = stringResource(R.string.biometry_label_biometric_id),
                checked = loginState.useBiometric,
                onCheckedChange = navigationEventSink,
            )
        }
        if (loginState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        // The button needs both flags: for example, loginButtonEnabled true with isLoading true
        // leaves it disabled, so LoginUser cannot be sent again while the spinner shows.
        Button(
            onClick = { viewEventSink(LoginEvent.LoginUser) },
            modifier = Modifier.fillMaxWidth(),
            enabled = loginState.loginButtonEnabled && !loginState.isLoading,
        ) {
            Text(stringResource(R.string.login_empty_data_set_button_login))
        }
        TextButton(onClick = { viewEventSink(LoginEvent.OnForgotCredentialsClicked) }) {
            Text(stringResource(R.string.login_button_forgot_credentials))
        }
        TextButton(onClick = { viewEventSink(LoginEvent.OnRegistrationClicked) }) {
            Text(stringResource(R.string.register_label_nav_bar_title))
        }
    }
}

/**
 * Shared by the stay-logged-in and biometric rows; weight(1f) gives the label all remaining width,
 * which pushes the switch to the row's end.
 */
@Composable
private fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
