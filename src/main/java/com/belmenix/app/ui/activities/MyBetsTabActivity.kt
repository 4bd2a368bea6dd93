/*
 * Hosts the my-bets pager fragment in a generic fragment container activity. The companion builds
 * a configuration with one string extra holding the fragment class name as serialized container
 * data. onCreate adds those extras when the intent lacks them, before the base class is created.
 */
package com.belmenix.app.ui.activities

import android.os.Bundle
import com.belmenix.app.entities.domain.base.FrameworkConfiguration
import com.belmenix.app.ui.fragments.MyBetsPagerFragment
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.addRoutConfigurationExtras

class MyBetsTabActivity : FragmentContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Started by its name alone, as the host starts it, it shows its own configuration's fragment.
        if (!intent.hasExtra("fragment_container_data")) intent.addRoutConfigurationExtras(getFrameworkConfiguration())
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun getFrameworkConfiguration() : FrameworkConfiguration {
            val frameworkConfiguration = FrameworkConfiguration(MyBetsTabActivity::class.java)
            // If the class has no qualified name, an empty string is sent as the fragment name.
            val fragment = MyBetsPagerFragment::class.qualifiedName ?: ""
            val containerData = FragmentContainerActivity.FragmentData(fragment, null)
            // A failed serialization likewise yields an empty string rather than null.
            val jsonData = Utils.jsonSerialize(containerData) ?: ""
            // The key matches the one onCreate checks, so an intent that already carries this
            // configuration is left unchanged.
            frameworkConfiguration.stringArgs = listOf(Pair("fragment_container_data", jsonData))
            return frameworkConfiguration
        }
    }
}
