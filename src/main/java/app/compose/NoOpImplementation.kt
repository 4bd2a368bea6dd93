package app.compose

import app.compose.content.ContentMarker

/**
 * Empty implementation of the content marker interface.
 */
class NoOpImplementation : ContentMarker
