/*
 * Declares the component that Hilt keeps alive across activity recreation, placed between
 * SingletonComponent and ActivityComponent. SingletonComponent.retainedComponentBuilder returns
 * the builder type that the nested builder here extends; that builder takes a
 * SavedStateHandleHolder and produces this component from build(). This component then hands out
 * the activity-level builder and its ActivityRetainedLifecycle.
 */
package com.brisazo.lucid;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * activityComponentBuilder returns Hilt's ActivityComponentBuilder, the type ActivityComponentBuilder
 * extends, which links the two scopes.
 */
public abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
   @Override
   public abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder();

   /**
    * Returns the ActivityRetainedLifecycle bound to this component, which Hilt uses to signal when
    * the retained scope ends.
    */
   @Override
   public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

   public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
      @Override
      dagger.hilt.android.components.ActivityRetainedComponent build();

      @Override
      dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
   }
}
