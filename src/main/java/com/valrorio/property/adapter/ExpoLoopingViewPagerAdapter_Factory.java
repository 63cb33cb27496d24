/*
 * Implements Dagger's Factory for ExpoLoopingViewPagerAdapter. It keeps providers for the context,
 * the expo list and the infinite-looping flag. Each get() pulls one value from every provider and
 * calls newInstance, so every call returns a new adapter. create wraps the three providers, and
 * newInstance builds an adapter directly from plain values.
 */
package com.valrorio.property.adapter;

import android.content.Context;

import com.valrorio.property.response.PropertyHomeActivityResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class ExpoLoopingViewPagerAdapter_Factory implements Factory<ExpoLoopingViewPagerAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<? extends PropertyHomeActivityResponse.Expo>> itemListProvider;

  private final Provider<Boolean> isInfiniteProvider;

  public ExpoLoopingViewPagerAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<? extends PropertyHomeActivityResponse.Expo>> itemListProvider,
      Provider<Boolean> isInfiniteProvider) {
    this.contextProvider = contextProvider;
    this.itemListProvider = itemListProvider;
    this.isInfiniteProvider = isInfiniteProvider;
  }

  @Override
  public ExpoLoopingViewPagerAdapter get() {
    // The flag is provided as a Boolean and unboxed when passed to newInstance, so a null from
    // isInfiniteProvider throws a NullPointerException.
    return newInstance(contextProvider.get(), itemListProvider.get(), isInfiniteProvider.get());
  }

  public static ExpoLoopingViewPagerAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<? extends PropertyHomeActivityResponse.Expo>> itemListProvider,
      Provider<Boolean> isInfiniteProvider) {
    return new ExpoLoopingViewPagerAdapter_Factory(contextProvider, itemListProvider, isInfiniteProvider);
  }

  /**
   * Lets a caller that already has the context, list and flag build the adapter without providers.
   */
  public static ExpoLoopingViewPagerAdapter newInstance(Context context,
      List<? extends PropertyHomeActivityResponse.Expo> itemList, boolean isInfinite) {
    return new ExpoLoopingViewPagerAdapter(context, itemList, isInfinite);
  }
}
