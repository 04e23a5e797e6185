package com.brisazo.lucid;

import android.app.Service;

/**
 * The builder takes a Service and returns ej.d_2 so calls chain before build().
 */
public abstract class ServiceComponent implements bj.d_2, jj.a_2 {
   public interface ServiceComponentBuilder extends ej.d_2 {
      bj.d_2 build();

      ej.d_2 service(Service service);
   }
}
