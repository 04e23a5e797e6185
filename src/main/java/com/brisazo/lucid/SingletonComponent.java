package com.brisazo.lucid;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingInviteShareComponent;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingInviteShareReceiver;

import java.util.Set;

/**
 * injectApp here comes from AppInjector. retainedComponentBuilder and serviceComponentBuilder
 * return the types that the retained and service builders extend.
 */
public abstract class SingletonComponent implements AppInjector, OnboardingInviteShareComponent, cj.a_2.a_3, gj.c_2.a_2, jj.a_2 {
   @Override
   public abstract Set getDisableFragmentGetContextFix();

   @Override
   public abstract void injectApp(App app);

   @Override
   public abstract void injectOnboardingInviteShareReceiver(OnboardingInviteShareReceiver receiver);

   @Override
   public abstract ej.b_2 retainedComponentBuilder();

   public abstract ej.d_2 serviceComponentBuilder();
}
