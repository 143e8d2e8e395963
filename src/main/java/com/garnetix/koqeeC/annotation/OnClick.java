package com.garnetix.koqeeC.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public method taking a View as the click handler of the views with these ids;
 * BaseActivity binds it after setContentView.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnClick {
	/**
	 * View ids; one method may handle several views. Runtime retention lets it be found by
	 * reflection.
	 */
	int[] value();
}
