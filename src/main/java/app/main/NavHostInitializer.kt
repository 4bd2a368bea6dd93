package app.main

import animation.ContentTransition
import animation.TransitionScope

class NavHostInitializer : (TransitionScope) -> ContentTransition {
  /**
   * Every transition scope gets no content animation; the argument is ignored.
   */
  override fun invoke(navGraph: TransitionScope): ContentTransition {
    return ContentTransition.None
  }
}
