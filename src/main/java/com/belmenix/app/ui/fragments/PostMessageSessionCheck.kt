package com.belmenix.app.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.belmenix.app.R
import com.belmenix.app.entities.domain.IwSession
import com.belmenix.app.entities.domain.base.DialogConfiguration
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.RuntimeString
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Checks the session after a post message. Logs out if the user did log out, otherwise tries a relogin and a
 * session update and logs out if one of them fails.
 *
 * @property session The obtained session that is supposed to be update on success or to be destroyed on failure.
 * @property fragment The instance of [WebFragment] used to present a dialog and to trigger a relogin.
 */
class PostMessageSessionCheck(private val session: IwSession,
                              private val fragment: WebFragment) {
    suspend operator fun invoke() {
        Timber.d("accountData userDidLogout: ${session.userDidLogout}")
        if (session.userDidLogout) {
            if (session.logoutMessage != null) {
                Timber.d("accountData show logout message dialog")
                val dialogConfiguration = DialogConfiguration().apply {
                    title = RuntimeString.create(R.string.general_error_label_title)
                    message = RuntimeString.create(session.logoutMessage!!)
                    // Logout waits until the dialog is dismissed and then runs in the fragment's
                    // lifecycle scope, so it is cancelled if that lifecycle ends first.
                    dismissAction = {
                        fragment.lifecycleScope.launch {
                            fragment.sessionModel.logout()
                        }
                    }
                }
                fragment.showDialog(dialogConfiguration)
            } else {
                Timber.d("accountData direct logout")
                fragment.sessionModel.logout()
            } 
        } else {
            // The session update runs only after a successful relogin, and any non-success result
            // from either step ends in logout.
            Timber.d("accountData try relogin")
            val loginResponse = fragment.sessionModel.login()
            if (loginResponse is Resource.Success) {
                Timber.d("accountData try session update")
                val sessionResponse = fragment.sessionModel.updateSession()
                if (sessionResponse is Resource.Success) {
                    Timber.d("accountData session update success")
                    // Reloading happens only when both relogin and session update succeeded.
                    fragment.loadCurrentUrlOrBase()
                } else {
                    Timber.d("accountData session update failed")
                    fragment.sessionModel.logout()
                }
            } else {
                Timber.d("accountData relogin failed")
                fragment.sessionModel.logout()
            }
        }
    }
}
