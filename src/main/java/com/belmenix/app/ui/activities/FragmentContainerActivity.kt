/*
 * Hosts one fragment chosen at runtime. onCreate reads a Params object from the NAV_PARAM extra,
 * or builds one from a JSON fallback. It applies the orientation, fullscreen and toolbar settings,
 * then creates the named fragment class by reflection and puts it in the container view.
 * FragmentData and Params carry that request through an Intent as Parcelables, each writing and
 * reading its fields in one fixed order. The binding and view model are set up first, because
 * every later step uses the toolbar and container that the binding exposes.
 */
package com.belmenix.app.ui.activities

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.setNavParam
import com.belmenix.app.utils.Utils
import databinding.FragmentContainerBinding
import kotlin.reflect.full.primaryConstructor
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import com.belmenix.app.viewmodels.FragmentContainerViewModel as FrameworkViewModel

open class FragmentContainerActivity : BaseActivity() {

  /**
   * Set at the start of onCreate; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: FragmentContainerBinding

  /**
   * Copied from Params in onCreate; when it is non-null it becomes the toolbar's text title.
   */
  var activityTitle: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = createBinding(R.layout.activity_fragment_container)
    // Koin resolves the view model lazily on first read, which happens on the next line; the view
    // model is then also handed to the layout binding.
    val frameworkViewModel by viewModel<FrameworkViewModel>()
    this.frameworkViewModel = frameworkViewModel
    binding.viewModel = frameworkViewModel
    // On API 33 and up the typed getter is used, and older versions use the deprecated untyped
    // one; either returns null when the extra is absent.
    val paramExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra("NAV_PARAM", Params::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getParcelableExtra<Params>("NAV_PARAM")
    }
    // Without a NAV_PARAM extra, the fragment that the "fragment_container_data" extra names (FragmentData as JSON,
    // as MyBetsTabActivity's configuration sends it), with toolbar and balance; with neither it throws an
    // IllegalStateException.
    val param = paramExtra
      ?: intent.getStringExtra("fragment_container_data")?.let { Utils.getObjFromJson(FragmentData::class.java, it) }
        ?.let { Params(it, lockOrientation = true, activityTitle = null, showBalance = true, showToolbar = true) }
      ?: error("This intent must contain navigation param.")

    activityTitle = param.activityTitle
    // Orientation is changed only to unlock it; with lockOrientation true the activity keeps the
    // orientation it already has.
    if (!param.lockOrientation) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }
    handleActivityFullScreen(param.fullscreen)

    val toolbar = binding.topAppBar
    toolbar.visibility = if (param.showToolbar) View.VISIBLE else View.GONE

    with(param.fragmentData) {
      // Class.forName throws ClassNotFoundException if fragmentPackageName doesn't name a loadable
      // class, and onCreate then fails.
      val fragmentClass = Class.forName(fragmentPackageName).kotlin

      // Only fragments with a no-argument primary constructor can be created here
      val instance = fragmentClass.primaryConstructor?.takeIf { it.parameters.isEmpty() }?.call()
      // This check is also false when instance is null, that is, when the class has no primary
      // constructor or its constructor takes parameters.
      if (instance is Fragment) {
        // Every fragment gets an arguments Bundle, which stays empty when navParam is null.
        instance.arguments = Bundle().also { bundle -> navParam?.also { bundle.setNavParam(it) } }
        supportFragmentManager.commit {
          setReorderingAllowed(true)
          // replace removes any fragment already in the container; the fixed tag lets
          // findFragmentByTag find this one again.
          replace(R.id.fragment_container_view, instance, "fragment_tag")
        }
      } else {
        // No fragment is added here, but the toolbar setup below still runs.
        showError("passed fragment has no empty constructor")
      }
    }

    // Passing true hides the user buttons, so they show only when showBalance is set.
    toolbar.hideAllUserRelatedButtons(param.showBalance.not())
    activityTitle?.also(toolbar::showTextTitle)
    toolbar.showBackButton(true)
    // The toolbar's inner app bar becomes the action bar, so the up arrow enabled next reaches
    // onOptionsItemSelected as android.R.id.home.
    setSupportActionBar(toolbar.binding.appBar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  private fun handleActivityFullScreen(fullscreen: Boolean) {
    Timber.d("handleActivityFullScreen: $fullscreen")
    if (fullscreen) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.hide(WindowInsets.Type.statusBars())
      } else {
        @Suppress("DEPRECATION")
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * Parcels as the class name string followed by navParam; createFromParcel reads them back in
   * that order and loads navParam with this class's class loader.
   */
  data class FragmentData(val fragmentPackageName: String, val navParam: Parcelable?) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(fragmentPackageName)
      out.writeParcelable(navParam, flags)
    }

    class FragmentDataCreator : Parcelable.Creator<FragmentData> {
      override fun createFromParcel(parcel: Parcel): FragmentData {
        return FragmentData(
          parcel.readString()!!,
          parcel.readParcelable(FragmentData::class.java.classLoader)
        )
      }

      override fun newArray(size: Int): Array<out FragmentData?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      val CREATOR = FragmentDataCreator()
    }
  }

  /**
   * Example for the flags constructor: flags 10 (2 + 8) sets lockOrientation and showBalance and
   * keeps the showToolbar argument. Flags 24 (8 + 16) sets showBalance and hides the toolbar. That
   * constructor always leaves activityTitle null and fullscreen false.
   */
  data class Params(
    val fragmentData: FragmentData,
    val lockOrientation: Boolean,
    val activityTitle: String?,
    val showBalance: Boolean,
    val showToolbar: Boolean,
    val fullscreen: Boolean = false
  ) : Parcelable {
    // Bit 2 sets lockOrientation, bit 8 sets showBalance, bit 16 forces showToolbar off.
    constructor(fragmentData: FragmentData, showToolbar: Boolean, flags: Int) : this(
      fragmentData,
      flags and 2 != 0,
      null,
      flags and 8 != 0,
      if (flags and 16 != 0) false else showToolbar
    )

    override fun describeContents(): Int {
      return 0
    }

    /**
     * fragmentData goes first, then the Booleans as 1 or 0 ints with the title after the first
     * one; ParamsCreator must read in exactly this order, or every later field is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      fragmentData.writeToParcel(out, flags)
      out.writeInt(if (lockOrientation) 1 else 0)
      out.writeString(activityTitle)
      out.writeInt(if (showBalance) 1 else 0)
      out.writeInt(if (showToolbar) 1 else 0)
      out.writeInt(if (fullscreen) 1 else 0)
    }

    class ParamsCreator : Parcelable.Creator<Params> {
      /**
       * FragmentData's creator consumes its own two fields from the same parcel before the Params
       * fields are read.
       */
      override fun createFromParcel(parcel: Parcel): Params {
        return Params(
          FragmentData.CREATOR.createFromParcel(parcel),
          parcel.readInt() != 0,
          parcel.readString(),
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readInt() != 0,
        )
      }

      override fun newArray(size: Int): Array<out Params?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      val CREATOR = ParamsCreator()
    }
  }
}
