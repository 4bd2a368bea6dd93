package com.belmenix.app.ui.activities

import com.belmenix.app.entities.domain.base.FrameworkConfiguration
import com.belmenix.app.ui.fragments.MyBetsPagerFragment
import com.belmenix.app.utils.Utils

class MyBetsTabActivity : FragmentContainerActivity() {
    companion object {
        fun getFrameworkConfiguration() : FrameworkConfiguration {
            val frameworkConfiguration = FrameworkConfiguration(MyBetsTabActivity::class.java)
            // Both null fallbacks become empty strings, so the configuration is always built even
            // if naming or serialization fails.
            val fragment = MyBetsPagerFragment::class.qualifiedName ?: ""
            val containerData = FragmentContainerActivity.FragmentContainerData(fragment)
            val jsonData = Utils.jsonSerialize(containerData) ?: ""
            frameworkConfiguration.stringArgs = listOf(Pair("fragment_container_data", jsonData))
            return frameworkConfiguration
        }
    }
}
