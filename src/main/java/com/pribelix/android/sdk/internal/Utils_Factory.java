package com.pribelix.android.sdk.internal;

import dagger.internal.Factory;

/**
 * Dagger factory for Utils: a new instance on every get().
 */
public final class Utils_Factory implements Factory<Utils> {

  public static Utils_Factory create() {
    return new Utils_Factory();
  }

  @Override
  public Utils get() {
    return new Utils();
  }
}
