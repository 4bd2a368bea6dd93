// Stand-in for the Evergage personalization SDK (com.evergage.android, not served): a product id.
package com.evergage.android.promote

class Product(val id: String)
