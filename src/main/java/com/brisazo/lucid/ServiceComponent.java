package com.brisazo.lucid;

import dagger.hilt.internal.GeneratedComponent;

import android.app.Service;

/**
 * The builder takes a Service and returns Hilt's ServiceComponentBuilder so calls chain before
 * build().
 */
public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
   public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
      dagger.hilt.android.components.ServiceComponent build();

      dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
   }
}
