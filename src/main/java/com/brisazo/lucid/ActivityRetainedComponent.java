package com.brisazo.lucid;

/**
 * activityComponentBuilder returns ej.a_2, the type ActivityComponentBuilder extends, which links
 * the two scopes.
 */
public abstract class ActivityRetainedComponent implements bj.b_2, gj.a_2.a_3, gj.c_2.c_3, jj.a_2 {
   @Override
   public abstract ej.a_2 activityComponentBuilder();

   @Override
   public abstract aj.a_2 getActivityRetainedLifecycle();

   public interface ActivityRetainedComponentBuilder extends ej.b_2 {
      @Override
      bj.b_2 build();

      @Override
      ej.b_2 savedStateHandleHolder(gj.g_2 holder);
   }
}
