package com.pribelix.android.sdk.dagger;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * Provides the process-wide WorkManager; DaggerAppComponent calls it each time a WorkManager is
 * injected.
 */
public final class WorkManagerModule_ProvideWorkManagerFactory {

  public static WorkManager provideWorkManager(Context context) {
    return WorkManager.getInstance(context);
  }
}
