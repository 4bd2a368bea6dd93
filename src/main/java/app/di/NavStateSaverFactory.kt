/*
 * Two factories sit behind one invoke, selected by kind. The non-zero branch serializes a
 * NavHostController into a SavedState under the "android-support-nav:controller:" key family. It
 * reads the controller's back queue, its destination-to-id map and its saved back-stack states,
 * then writes each part that is not empty. The SavedState is created lazily by the first section
 * that has data, and every later section reuses that same object. The method returns null only
 * when every part is empty and no deep link was handled.
 */
package app.di

import android.app.Application
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavHostController
import androidx.savedstate.SavedState
import androidx.savedstate.savedState
import androidx.savedstate.write
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.models.UnavailableDistributionFallback

/**
 * Kind 0 builds the sideloaded APK download model (the real distribution platform's fallback) from the Koin scope. Any other kind writes a
 * NavHostController's state into a SavedState, or returns null when there is nothing to write.
 */
class NavStateSaverFactory(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The casts throw ClassCastException if the caller passes anything other than a
                // Scope and a ParametersHolder; the SaverScope and NavHostController casts in the
                // other branch behave the same way.
                val (scope, parameters) = p0 as Scope to p1 as ParametersHolder
                val parentCoroutineScope = scope.get<CoroutineScope>(named("applicationCoroutineScope"))
                val context: Application = scope.androidApplication()
                val okHttpClient = scope.get<OkHttpClient>(named("httpClient"))
                return UnavailableDistributionFallback()
            }
            else -> {
                val (saverScope, navController) = p0 as SaverScope to p1 as NavHostController
                // The three collections are read from the controller's implementation object at
                // save time. The sections below write them in this order: navigator names, back
                // queue, destination-id map, saved back-stack states, deep-link flag.
                val impl = navController.impl
                val backStackStates = impl.backStackStates
                val backQueue = impl.backQueue
                val backStackMap = impl.backStackMap

                val navigatorNames = ArrayList<String>()
                val navigatorState = savedState()

                for ((name, navigator) in impl.navigatorProvider.navigators) {
                    // no navigator state is collected
                }

                // The state is null here only when no navigator names were gathered. Each later
                // section creates the SavedState if it is still null, so a controller with nothing
                // to save returns null instead of an empty bundle.
                var state: SavedState?
                if (navigatorNames.isNotEmpty()) {
                    state = savedState()
                    // The names go into a nested SavedState, which is then stored under the single
                    // navigatorState key, keeping navigator data apart from the controller's
                    // top-level keys.
                    navigatorState.write {
                        putStringList("android-support-nav:controller:navigatorState:names", navigatorNames)
                    }
                    state.write {
                        putSavedState("android-support-nav:controller:navigatorState", navigatorState)
                    }
                } else {
                    state = null
                }

                if (backQueue.isNotEmpty()) {
                    if (state == null) {
                        state = savedState()
                    }
                    val backStack = ArrayList<SavedState>()
                    for (entry in backQueue) {
                        // Each back-queue entry is wrapped in a NavBackStackEntryState and written
                        // out, so the list keeps the queue's order.
                        backStack.add(NavBackStackEntryState(entry).writeToState())
                    }
                    state.write {
                        putSavedStateList("android-support-nav:controller:backStack", backStack)
                    }
                }

                if (backStackMap.isNotEmpty()) {
                    if (state == null) {
                        state = savedState()
                    }
                    // Destination ids and back-stack ids are written as two parallel lists filled
                    // at the same index, so a restorer can pair them by position. For example, a
                    // map iterated as {1 -> "a", 2 -> null} gives [1, 2] and ["a", ""].
                    val backStackDestIds = IntArray(backStackMap.size)
                    val backStackIds = ArrayList<String>()
                    var index = 0
                    for ((destId, id) in backStackMap) {
                        backStackDestIds[index++] = destId
                        // A null id is stored as an empty string because the list is typed to hold
                        // non-null Strings; its position still lines up with its destination id.
                        backStackIds.add(id ?: "")
                    }
                    state.write {
                        putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds)
                        putStringList("android-support-nav:controller:backStackIds", backStackIds)
                    }
                }

                if (backStackStates.isNotEmpty()) {
                    if (state == null) {
                        state = savedState()
                    }
                    val backStackStateIds = ArrayList<String>()
                    // Each saved back stack gets its own key formed by appending its id, so id "x"
                    // is stored under the key ending in "backStackStates:x". The ids are also
                    // collected for the index list written after the loop.
                    for ((id, states) in backStackStates) {
                        backStackStateIds.add(id)
                        val stateList = ArrayList<SavedState>()
                        for (entryState in states) {
                            stateList.add(entryState.writeToState())
                        }
                        state.write {
                            putSavedStateList("android-support-nav:controller:backStackStates:$id", stateList)
                        }
                    }
                    // This index is written after the loop, so it lists exactly the stacks that
                    // received a per-id entry.
                    state.write {
                        putStringList("android-support-nav:controller:backStackStates", backStackStateIds)
                    }
                }

                // Only a true flag is written. A false flag adds no key and, on its own, does not
                // cause a SavedState to be created.
                if (navController.deepLinkHandled) {
                    if (state == null) {
                        state = savedState()
                    }
                    state.write {
                        putBoolean("android-support-nav:controller:deepLinkHandled", navController.deepLinkHandled)
                    }
                }

                return state
            }
        }
    }
}
