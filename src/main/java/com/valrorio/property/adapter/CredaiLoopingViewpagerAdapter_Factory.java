/*
 * Implements Dagger's Factory for CredaiLoopingViewpagerAdapter. It holds three providers: the
 * context, the slider list and the infinite-looping flag. Each call to get() asks every provider
 * for a value and passes the three values to the adapter constructor through newInstance, so each
 * call builds a new adapter. create wraps the providers in a factory, and newInstance builds an
 * adapter straight from plain values.
 */
package com.valrorio.property.adapter;

import android.content.Context;

import com.valrorio.property.response.PropertyHomeActivityResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class CredaiLoopingViewpagerAdapter_Factory implements Factory<CredaiLoopingViewpagerAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<? extends PropertyHomeActivityResponse.Slider>> itemListProvider;

  private final Provider<Boolean> isInfiniteProvider;

  public CredaiLoopingViewpagerAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<? extends PropertyHomeActivityResponse.Slider>> itemListProvider,
      Provider<Boolean> isInfiniteProvider) {
    this.contextProvider = contextProvider;
    this.itemListProvider = itemListProvider;
    this.isInfiniteProvider = isInfiniteProvider;
  }

  @Override
  public CredaiLoopingViewpagerAdapter get() {
    // The Boolean from isInfiniteProvider is unboxed to boolean when newInstance is called, so a
    // null value throws a NullPointerException.
    return newInstance(contextProvider.get(), itemListProvider.get(), isInfiniteProvider.get());
  }

  public static CredaiLoopingViewpagerAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<List<? extends PropertyHomeActivityResponse.Slider>> itemListProvider,
      Provider<Boolean> isInfiniteProvider) {
    return new CredaiLoopingViewpagerAdapter_Factory(contextProvider, itemListProvider, isInfiniteProvider);
  }

  /**
   * Builds an adapter from plain values without any provider, for callers that already hold the
   * context, list and flag.
   */
  public static CredaiLoopingViewpagerAdapter newInstance(Context context,
      List<? extends PropertyHomeActivityResponse.Slider> itemList, boolean isInfinite) {
    return new CredaiLoopingViewpagerAdapter(context, itemList, isInfinite);
  }
}
