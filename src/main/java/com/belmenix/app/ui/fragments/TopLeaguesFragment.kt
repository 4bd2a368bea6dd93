/*
 * Shows a top-leagues screen in Compose. onCreate reads Params from the "NAV_PARAM" argument and
 * turns its id into a TopLeagueScreenParams. The view model, built lazily, receives that object as
 * its Koin parameter. onCreateView wraps the container composable in the theme and a background
 * Surface.
 */
package com.belmenix.app.ui.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.belmenix.app.entities.domain.TopLinkId
import com.belmenix.app.nav.params.concrete.TopLeagueScreenParams
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.theme.AdaptiveLayout.Layout as PreviewTheme
import app.viewmodels.TopLeaguesViewModel

class TopLeaguesFragment : Fragment() {

    /**
     * The parcel holds two ints, first the id and then the flag as 1 or 0. For example, Params(7,
     * true) writes 7 then 1, and createFromParcel reads 7 back and turns 1 into true.
     */
    data class Params(val topLeaguesId: Int, val isCountryTopLeagues: Boolean) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(topLeaguesId)
            out.writeInt(if (isCountryTopLeagues) 1 else 0)
        }

        class ParamsCreator : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(
                    topLeaguesId = parcel.readInt(),
                    isCountryTopLeagues = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Params> = ParamsCreator()
        }
    }

    /** The top link the view model loads, from the nav param; set in onCreate, before the view model is made. */
    private lateinit var screenParams: TopLeagueScreenParams

    /**
     * The delegate is lazy, so screenParams must be set first. Reading viewModel before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModel<TopLeaguesViewModel> { parametersOf(screenParams) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getParcelable exists from Android 13, and older versions use the untyped call.
        // Missing arguments or key throw. Only topLeaguesId is passed on, and the flag is not read
        // here.
        val topLeaguesIdParam =
            arguments.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it?.getParcelable("NAV_PARAM", Params::class.java)
                else it?.getParcelable<Params>("NAV_PARAM")
            }
                ?: throw IllegalStateException("This bundle must contain navigation param.")
        // The view model takes its top link as it is made, and loads it each time the screen resumes.
        screenParams = TopLeagueScreenParams("", TopLinkId.ofInt(topLeaguesIdParam.topLeaguesId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = ComposeView(requireContext()).apply {
            setContent {
                PreviewTheme {
                    // The Surface paints the theme's background color behind the container, so the
                    // screen is not drawn over a bare window.
                    Surface(color = MaterialTheme.colorScheme.background) {
                        TopLeaguesFragmentContainer(viewModel)
                    }
                }
            }
        }
        return rootView
    }
}
