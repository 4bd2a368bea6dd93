// Invented names of the app's own design-system types in package design.
package design

/** The app's icon names (AppIcons), under the name the contact-support row gives them. */
typealias IconType = app.analytics.AppIcons
