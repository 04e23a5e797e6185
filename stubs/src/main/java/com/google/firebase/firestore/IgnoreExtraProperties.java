// Stand-in for com.google.firebase.firestore.IgnoreExtraProperties (the Firebase firestore SDK is not served here).
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Lets a mapped class ignore stored keys it has no property for. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface IgnoreExtraProperties {
}
