// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Settings of an AppApplication: crash keeps the stack trace of an uncaught exception in the
 * file name + "_crash.log" of the app's files; scale multiplies the sizes of the layouts that
 * ScaleScreenHelperFactory loads. log is accepted; the stand-in writes no extra log.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppInit {
    boolean crash() default false;

    boolean log() default false;

    String name() default "app";

    float scale() default 1.0f;
}
