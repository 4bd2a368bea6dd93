package databinding

/** The error overlay's view binding under the name BaseActivity uses (one layout, view_root_error). */
typealias ErrorLayoutBinding = com.belmenix.app.databinding.ViewRootErrorBinding
