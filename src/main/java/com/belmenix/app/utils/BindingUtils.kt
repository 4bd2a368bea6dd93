/*
 * Binding adapters and one conversion that let layout XML set web pages, recycler and drop-down
 * items, resource-based text, colors and images, badge counts, remote images and visibility. Each
 * method is static and acts only on the view and values it receives. Remote images also read the
 * header configuration and the base URL named "baseUrl" from Koin. Text and text-color adapters
 * skip resource id 0, and the visibility helpers hide views with GONE rather than INVISIBLE.
 */
package com.belmenix.app.utils

import android.content.res.Resources
import android.graphics.drawable.PictureDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.IwHttpHeaderConfiguration
import com.belmenix.app.ui.adapters.RecyclerViewAdapter
import com.belmenix.app.utils.glide.GlideApp
import com.belmenix.app.utils.glide.SvgSoftwareLayerSetter
import com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel
import com.nex3z.notificationbadge.NotificationBadge
import okhttp3.HttpUrl
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object BindingUtils {


    @BindingAdapter("url")
    @JvmStatic
    fun loadUrl(view: WebView, url: String?) {
        // A null or empty url leaves the current page as it is.
        if (!url.isNullOrEmpty()) {
            view.loadUrl(url)
        }
    }

    @BindingAdapter("rvItems", "delayPostInvalidate", requireAll = false)
    @JvmStatic
    fun setRecyclerViewItems(view: RecyclerView, items: List<ItemViewModel>?, postInvalidateDelayed: Boolean?) {
        // The adapter is created once per RecyclerView and reused on later bindings; both
        // attributes are optional, so either argument may arrive as null.
        if (view.adapter == null)
            view.adapter = RecyclerViewAdapter()
        items?.let {
            (view.adapter as RecyclerViewAdapter).setItems(items)
            // When delayPostInvalidate is true, the same list is set again 100 ms later; a null
            // list changes nothing.
            if (postInvalidateDelayed == true)
                view.postDelayed({ (view.adapter as RecyclerViewAdapter).setItems(items) }, 100)
        }
    }

    @BindingAdapter("dropDownItems")
    @JvmStatic
    fun setDropDownElementsNullable(view: MaterialAutoCompleteTextView, items: List<String>?) {
        if (items != null) {
            // Each binding with a non-null list builds a new adapter using the
            // item_material_spinner row layout; a null list keeps the previous adapter.
            val adapter = ArrayAdapter(view.context, R.layout.item_material_spinner, items)
            view.setAdapter(adapter)
        }
    }

    @BindingAdapter("backgroundColorRes")
    @JvmStatic
    fun setBackgroundColorByResId(view: View, colorResId: Int) {
        view.setBackgroundColor(view.context.getColor(colorResId));
    }

    @BindingAdapter("background")
    @JvmStatic
    fun setBackgroundByResId(view: View, resId: Int) {
        view.setBackgroundResource(resId)
    }

    @BindingAdapter("android:text")
    @JvmStatic
    fun setTextByResourceId(view: TextView, resId: Int) {
        // Id 0 leaves the existing text in place, so a binding can pass 0 to mean no text.
        if (resId != 0) {
            view.text = view.context.resources.getString(resId)
        }
    }

    @BindingAdapter("textColor")
    @JvmStatic
    fun setTextColorByResourceId(view: TextView, resId: Int) {
        // Id 0 keeps the current text color.
        if (resId != 0) {
            view.setTextColor(view.context.resources.getColor(resId, null))
        }
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @BindingAdapter("notificationText")
    @JvmStatic
    fun setNotificationBadgeText(view: NotificationBadge, messageCount: Int) {
        // The count is shown as decimal text, so 5 becomes "5".
        view.setText(messageCount.toString())
    }

    @BindingAdapter("paymentImage")
    @JvmStatic
    fun setPayInMethodImage(view: ImageView, imageData: Pair<String?, String?>) {
        try {
            // Drawable names are tried in order, first alone and then first_second. For example,
            // ("card", "blue") tries card, then card_blue, and the first name that resolves is
            // shown and made visible.
            if (imageData.first != null) {
                val res: Resources = view.context.resources
                val combinations = listOf(
                    imageData.first,
                    "${imageData.first}_${imageData.second}",
                    "${imageData.first}_${imageData.second}"
                )
                for (resourceTry in combinations) {
                    val id = res.getIdentifier(resourceTry, "drawable", view.context.packageName)
                    if (id != 0) {
                        view.setImageResource(id)
                        view.visibility = View.VISIBLE
                        return
                    }
                }
            }
            // Reached when first is null or no name resolves to a drawable, so the image is
            // hidden.
            view.visibility = View.GONE
        } catch (e: Resources.NotFoundException) {
            Timber.w("Failed loading drawable: $imageData")
            e.printStackTrace()
        }
    }

    @BindingAdapter("scaledImageSrc", "scaledImageWidth", "scaledImageHeightFactor", requireAll = false)
    @JvmStatic
    fun remoteSvgImage(imageView: ImageView, url: String?, width: Int?, heightFactor: Double?) {
        // Null or empty urls leave the view untouched.
        if (url != null && url.isNotEmpty()) {
            val headerConfiguration: IwHttpHeaderConfiguration by KoinJavaComponent.inject(
                IwHttpHeaderConfiguration::class.java
            )
            val baseUrl = KoinJavaComponent.getKoin().get<HttpUrl>(named("baseUrl"), parameters = null)
            try {
                // Any url that does not start with http, such as a relative path, is joined to
                // baseUrl; https urls pass through unchanged.
                val image: String = if (!url.startsWith("http"))
                    Utils.createNewUrlWithBase(baseUrl, url)
                else
                    url

                // SVG files (case-insensitive extension) are decoded to a PictureDrawable through
                // GlideApp with disk caching off; every other format goes through a plain Glide
                // request.
                if (image.endsWith(".svg", true)) {
                    val headerBuilder = LazyHeaders.Builder()

                    // The configured headers are attached only when the image url begins with the
                    // base URL string, so images from other hosts get no headers.
                    if (image.startsWith(baseUrl.toString())) {
                        for ((name, value) in headerConfiguration.headers) {
                            headerBuilder.addHeader(name, value)
                        }
                    }

                    val headers = headerBuilder.build()

                    val glideUrl = GlideUrl(image, headers)

                    val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)

                    val builder = GlideApp.with(imageView)
                        .`as`(PictureDrawable::class.java)
                        .listener(SvgSoftwareLayerSetter())

                    builder
                        .load(glideUrl)
                        .apply(requestOptions)
                        .into(imageView)
                } else {
                    Glide.with(imageView).load(image).into(imageView)
                }

                // Sizing applies only when a height factor is given. The width is taken in dp,
                // converted to px and capped at the screen width, or is the full screen width when
                // absent. For example, width 200 at density 2.0 gives 400 px, and factor 0.5 gives
                // a height of 200 px.
                if (heightFactor != null) {
                    val scale = imageView.context.resources.displayMetrics.density
                    val displayWidth = width?.let {
                        (it * scale)
                            .toInt()
                            .coerceAtMost(imageView.context.resources.displayMetrics.widthPixels)
                    } ?: imageView.context.resources.displayMetrics.widthPixels
                    val displayHeight = displayWidth * heightFactor

                    imageView.layoutParams.width = displayWidth
                    imageView.layoutParams.height = displayHeight.toInt()
                }
            } catch (nullPointerException: NullPointerException) {
                Timber.w("Failed loading SVG image: $url")
            }
        }
    }

    @BindingAdapter("errorText")
    @JvmStatic
    fun setTextInputLayoutError(view: TextInputLayout, error: String?) {
        // Passing null clears any error shown by the layout.
        view.error = error
    }

    @BindingAdapter("android:minWidth")
    @JvmStatic
    fun setLayoutWidthMin(view: View, width: Float) {
        val params = view.layoutParams
        // The dp value becomes the minimum width in px, e.g. 48 at density 3.0 gives 144.
        view.minimumWidth = (width * view.resources.displayMetrics.density).toInt()
        // Assigning the same params back makes the view request a new layout before the redraw.
        view.layoutParams = params
        view.invalidate()
    }

    @BindingAdapter("android:minHeight")
    @JvmStatic
    fun setLayoutHeightMin(view: View, height: Float) {
        val params = view.layoutParams
        // The dp value becomes the minimum height in px.
        view.minimumHeight = (height * view.resources.displayMetrics.density).toInt()
        // As with the width, reassigning the params triggers a new layout pass.
        view.layoutParams = params
        view.invalidate()
    }

    @BindingAdapter("showIfNotNullOrEmpty")
    @JvmStatic
    fun setShowIfNotNullOrEmpty(view: TextView, text: String?) {
        // Visibility follows the text argument.
        if (text.isNullOrEmpty())
            // Null and empty strings both hide the view; the text itself is not set here.
            view.visibility = View.GONE
        else
            view.visibility = View.VISIBLE
    }

    @BindingAdapter("viewGoneIfFalse")
    @JvmStatic
    fun viewGoneIfFalse(view: View, shown: Boolean) {
        if (shown)
            view.visibility = View.VISIBLE
        else
            view.visibility = View.GONE
    }

    /**
     * Applies to any Boolean bound where an Int is expected, such as android:visibility: true maps
     * to VISIBLE and false to GONE.
     */
    @BindingConversion
    @JvmStatic
    fun convertBoolToVisibility(visible: Boolean): Int {
        return if (visible) View.VISIBLE else View.GONE
    }

}
