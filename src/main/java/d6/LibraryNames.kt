// Obfuscated names of library functions in package d6 (androidx.navigation.compose).
@file:Suppress("ClassName")

package d6

import androidx.compose.runtime.Composer
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.compose.letters.Compiled

/** NavHostControllerKt: b = rememberNavController(navigators). */
object u_2 { @JvmStatic fun b(navigators: Array<out Navigator<out NavDestination>>, composer: Composer): NavHostController = Compiled.rememberNavController(navigators, composer) }
