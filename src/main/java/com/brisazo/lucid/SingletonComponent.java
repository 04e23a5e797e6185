/*
 * Declares the application-wide component at the top of this hierarchy. It injects App and
 * OnboardingInviteShareReceiver, and it returns the raw Set that Hilt's FragmentGetContextFix
 * entry point reads. It also hands out builders for the retained-activity scope and the service
 * scope, whose types ActivityRetainedComponent's and ServiceComponent's nested builders extend.
 */
package com.brisazo.lucid;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingInviteShareComponent;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingInviteShareReceiver;

import java.util.Set;

public abstract class SingletonComponent implements AppInjector, OnboardingInviteShareComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
   @Override
   public abstract Set getDisableFragmentGetContextFix();

   @Override
   public abstract void injectApp(App app);

   @Override
   public abstract void injectOnboardingInviteShareReceiver(OnboardingInviteShareReceiver receiver);

   @Override
   public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder();

   public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();
}
