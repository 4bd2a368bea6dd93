// Obfuscated names of library functions in package d6 (androidx.navigation.compose).
@file:Suppress("ClassName")

package d6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.compose.letters.Compiled

/** NavHostKt: b = NavHost(navController, startDestination, modifier, contentAlignment (default), enter, exit, popEnter, popExit, builder). */
object t0_2 { @JvmStatic fun b(navController: NavHostController, startDestination: String, modifier: Modifier, contentAlignment: Any?, enter: Function1<*, *>, exit: Function1<*, *>, popEnter: Function1<*, *>?, popExit: Function1<*, *>?, builder: Function1<*, *>, composer: Composer, changed: Int) = Compiled.navHost(navController, startDestination, modifier, enter, exit, popEnter, popExit, builder, composer, changed) }
/** NavHostControllerKt: b = rememberNavController(navigators). */
object u_2 { @JvmStatic fun b(navigators: Array<out Navigator<out NavDestination>>, composer: Composer): NavHostController = Compiled.rememberNavController(navigators, composer) }
