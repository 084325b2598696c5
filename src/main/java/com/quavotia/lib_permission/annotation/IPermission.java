package com.quavotia.lib_permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a no-argument method to run again once every permission asked with request code
 * {@link #value()} is granted ({@link com.quavotia.lib_permission.PermissionManager#onRequestPermissionResult}).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface IPermission {
    int value();
}
