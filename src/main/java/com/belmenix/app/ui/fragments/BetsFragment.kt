/*
 * Builds the sports bets screen from a navigation argument: a parcelable Params under the key
 * NAV_PARAM decides whether the sports row is shown and which sport, if any, is loaded. Both
 * choices are sent as SportsScreenEvent values to an activity-shared BetsViewModel before the
 * Compose content, which receives that view model, is created.
 */
package com.belmenix.app.ui.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.events.SportsScreenEvent
import com.belmenix.app.entities.domain.sport.SportId
import app.ui.theme.AdaptiveLayout.Layout as AppTheme
import app.viewmodels.BetsViewModel

class BetsFragment : Fragment() {

    /**
     * Parceled as plain ints, so createFromParcel must read in the exact order writeToParcel
     * writes: Params(false, 7) becomes 0, 1, 7 and Params(true, null) becomes 1, 0.
     */
    data class Params(val showSportsBars: Boolean, val sportsId: Int?) : Parcelable {

        companion object {
            class ParamsCreator : Parcelable.Creator<Params> {
                override fun createFromParcel(source: Parcel): Params {
                    val showSportsBars = source.run { readInt() != 0 }
                    // Reads the presence marker first and the id only when the marker is nonzero,
                    // matching both shapes writeToParcel produces.
                    val sportsId = source.run { if (readInt() != 0) readInt() else null }
                    return Params(showSportsBars, sportsId)
                }

                override fun newArray(size: Int): Array<Params?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Params> = ParamsCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeInt(if (showSportsBars) 1 else 0)
                // A null sportsId is written as a single 0 marker.
                if (sportsId == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(sportsId)
                }
            }
        }
    }

    private val viewModel by activityViewModel<BetsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Falls back to default params when no navigation param was passed.
        val params = try {
            val arguments = arguments
            val navParam = if (arguments != null) {
                // API 33 added the class-checked getParcelable overload; older devices use the
                // untyped one.
                if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getParcelable("NAV_PARAM", Params::class.java)
                } else {
                    arguments.getParcelable<Params>("NAV_PARAM")
                }
            } else {
                null
            }
            navParam ?: error("This bundle must contain navigation param.")
        } catch (e: IllegalStateException) {
            Params(true, null)
        }
        // These events go out on every onCreateView, so recreating the view sends them again to
        // the activity-scoped view model.
        viewModel.accept(SportsScreenEvent.SportsRowVisibilityChanged(params.showSportsBars))
        if(params.sportsId != null){
            viewModel.accept(SportsScreenEvent.LoadSport(SportId.toSportId(params.sportsId)))
        }
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                AppTheme {
                    BetsContent(this, viewModel)
                }
            }
        }
    }
}
