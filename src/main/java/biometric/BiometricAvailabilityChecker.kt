/*
 * Picks which biometric handler, if any, the app should use and wraps the choice in an
 * ActionSource. Where isHuaweiServicesAvailable holds, it builds a BiometricHandlerImpl and a
 * FaceIdHandler, prefers face authentication, falls back to the biometric manager, and returns
 * from inside that branch. Otherwise it builds only a BiometricHandlerImpl and maps its
 * canAuthenticate code to Authenticate, NONE_ENROLLED or CANNOT_USED.
 */
package biometric

import androidx.fragment.app.FragmentActivity
import app.util.isHuaweiServicesAvailable
import biometric2.BiometricHandlerImpl
import biometric.handler.FaceIdHandler

// Result codes returned by both the biometric manager and the Huawei FaceManager
private const val AUTH_SUCCESS = 0
private const val AUTH_ERROR_NONE_ENROLLED = 11

object BiometricAvailabilityChecker {

    @JvmStatic
    fun checkAvailability(
        activity: FragmentActivity,
    ): ActionSource {
        // The Huawei branch always returns directly, so biometricHandler only ever holds the plain
        // BiometricHandlerImpl from the other branch.
        val biometricHandler = when {
            isHuaweiServicesAvailable(activity) -> {
                val biometricHandler = BiometricHandlerImpl(activity)
                val biometricManager = biometricHandler.biometricManager
                // The FaceIdHandler receives the biometric handler only when that handler can
                // already authenticate; otherwise it gets null.
                val faceIdHandler = FaceIdHandler(
                    activity,
                    if (biometricManager.canAuthenticate() == AUTH_SUCCESS) biometricHandler else null
                )
                val faceManager = faceIdHandler.faceManager
                return when {
                    // Face authentication wins whenever it is ready, even when the biometric
                    // manager is ready too.
                    faceManager.canAuth() == AUTH_SUCCESS -> {
                        ActionSource.Authenticate(faceIdHandler)
                    }

                    else -> {
                        when {
                            biometricManager.canAuthenticate() == AUTH_SUCCESS -> {
                                ActionSource.Authenticate(biometricHandler)
                            }

                            else -> {
                                ActionSource.Unavailable(
                                    when {
                                        // NONE_ENROLLED is reported when either source returns 11,
                                        // for example face 11 and biometric 1; any other pair of
                                        // failures gives CANNOT_USED.
                                        faceManager.canAuth() == AUTH_ERROR_NONE_ENROLLED || biometricManager.canAuthenticate() == AUTH_ERROR_NONE_ENROLLED ->
                                            ActionSource.UnavailableReason.NONE_ENROLLED

                                        else -> ActionSource.UnavailableReason.CANNOT_USED
                                    }
                                )
                            }
                        }
                    }
                }
            }

            else -> {// Has biometric or nothing
                BiometricHandlerImpl(activity)
            }
        }
        val biometricManager = biometricHandler.biometricManager
        return when {
            biometricManager.canAuthenticate() == AUTH_SUCCESS -> {
                ActionSource.Authenticate(biometricHandler)
            }

            // canAuthenticate is queried again here; 11 gives NONE_ENROLLED, and any code other
            // than 0 or 11 falls through to CANNOT_USED.
            biometricManager.canAuthenticate() == AUTH_ERROR_NONE_ENROLLED -> {
                ActionSource.Unavailable(ActionSource.UnavailableReason.NONE_ENROLLED)
            }

            else -> {
                ActionSource.Unavailable(ActionSource.UnavailableReason.CANNOT_USED)
            }
        }
    }
}
