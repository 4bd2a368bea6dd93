/*
 * Provides a SessionListener implementation that overrides none of its members.
 */
package app.models

import app.contract.SessionListener

class NoOpSessionListener : SessionListener
