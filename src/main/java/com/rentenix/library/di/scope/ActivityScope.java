package com.rentenix.library.di.scope;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * One instance per screen component.
 */
@Scope
@Retention(RUNTIME)
public @interface ActivityScope {
}
