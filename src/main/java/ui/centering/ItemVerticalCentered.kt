/*
 * Marker stored as parent data to flag the child that the column centers.
 */
package ui.centering

internal data object ItemVerticalCentered
