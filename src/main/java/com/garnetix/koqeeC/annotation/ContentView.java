package com.garnetix.koqeeC.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Layout of an Activity; BaseActivity reads it at run time and calls setContentView with it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContentView {
	/**
	 * A layout resource id. Runtime retention is what lets it be read by reflection.
	 */
	int value();
}
