/*
 * Dagger factory that hands out LanguagePreferenceManager objects built with a no-argument
 * constructor.
 */
package com.valrorio.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguagePreferenceManager_Factory implements Factory<LanguagePreferenceManager> {
  @Override
  public LanguagePreferenceManager get() {
    // Each call builds a new manager, and nothing is cached here.
    return newInstance();
  }

  public static LanguagePreferenceManager_Factory create() {
    // The single factory lives in InstanceHolder, which the JVM initialises on first use of that
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static LanguagePreferenceManager newInstance() {
    return new LanguagePreferenceManager();
  }

  public static final class InstanceHolder {
    public static final LanguagePreferenceManager_Factory INSTANCE = new LanguagePreferenceManager_Factory();

    private InstanceHolder() {}
  }
}
