/*
 * Zero-argument supplier that dispatches a constructor-fixed selector over seven branches. These
 * are static calls, the value held by AppVersionMapper.instance, the ForYouSkeletonMappers
 * singleton, a null result for selector 5, and DefaultJob.INSTANCE for any selector above 5 or
 * below 0.
 */
package app.suppliers;

import appversion.AppVersionMapper;
import appversion.AppVersionMapping;

import com.braze.events.a_2;
import com.braze.storage.v0_2;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import app.foryou3.ForYouSkeletonMappers;

import foundation.DefaultJob;
import foundation.Job;

import kotlin.jvm.functions.Function0;

import material.HubLocals;

import runtime.HubInvoker;

public final class ServiceLookupSupplier implements Function0 {
   public final int selector;

   public ServiceLookupSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return a_2.Q();
      case 1:
         // getValue is read and cast on each invoke, so a holder of another type fails here with
         // ClassCastException.
         return (AppVersionMapping)AppVersionMapper.instance.getValue();
      case 2:
         return ContentCardAdapter.b();
      case 3:
         return BrazeInAppMessageManager.g0();
      case 4:
         return ForYouSkeletonMappers.instance;
      case 5: {
         // the value is read but not used
         HubInvoker invoker = HubLocals.current;
         return null;
      }
      default: {
         // the value is read but not used
         HubInvoker invoker = Job.current;
         return DefaultJob.INSTANCE;
      }
      }
   }
}
