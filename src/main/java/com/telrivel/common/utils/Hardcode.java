package com.telrivel.common.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value fixed in the code that the server or the user should really decide, such as the
 * navigator doctor id or the default condition id. It changes no behaviour.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface Hardcode {
}
