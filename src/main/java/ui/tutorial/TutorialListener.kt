package ui.tutorial

/** Told when the navigation bar tutorial closes: true when its button closed it. */
fun interface TutorialListener {
    fun onChanged(isChecked: Boolean)
}
