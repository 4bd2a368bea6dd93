/*
 * Supplies NotificationCentreChannelGroupHelper26To27 through Dagger's Factory interface. create
 * gives a factory that holds no state, and because the helper takes no dependencies, get just
 * calls its no-argument constructor, so no helper is shared.
 */
package com.pribelix.android.sdk.internal.notification;

import dagger.internal.Factory;

/**
 * Dagger factory for NotificationCentreChannelGroupHelper26To27: a new instance on every get().
 */
public final class NotificationCentreChannelGroupHelper26To27_Factory implements Factory<NotificationCentreChannelGroupHelper26To27> {

  public static NotificationCentreChannelGroupHelper26To27_Factory create() {
    return new NotificationCentreChannelGroupHelper26To27_Factory();
  }

  @Override
  public NotificationCentreChannelGroupHelper26To27 get() {
    return new NotificationCentreChannelGroupHelper26To27();
  }
}
