package util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Shows [fragment] as a dialog under [tag], unless a dialog under that tag is shown already. */
fun showDialogFragment(activity: FragmentActivity, fragment: DialogFragment, tag: String) {
    val fragmentManager = activity.supportFragmentManager
    if (fragmentManager.findFragmentByTag(tag) == null) fragment.show(fragmentManager, tag)
}
