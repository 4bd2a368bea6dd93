/*
 * Exception that names an ItemViewModel subclass whose layout id is unset.
 */
package com.belmenix.app.exceptions

import com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel

class NoLayoutException(c: Class<out ItemViewModel>) : RuntimeException("LayoutId is not set in $c")
