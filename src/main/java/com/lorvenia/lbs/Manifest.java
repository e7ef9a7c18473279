/*
 * Holds the push-message permission name as a compile-time string constant.
 */
package com.lorvenia.lbs;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.lorvenia.lbs.permission.JPUSH_MESSAGE";
  }
}
