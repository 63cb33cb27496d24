/*
 * Builds ImageSliderInfiniteAdapter instances for Dagger from three providers: a context, a slider
 * list and an infinite-mode flag. get reads each provider anew on every call and passes the values
 * to newInstance, so each call yields a new adapter. create only stores the providers, and
 * newInstance can also be called directly with plain values.
 */
package com.valrorio.adapter;

import android.content.Context;

import com.valrorio.networkResponce.SliderResponse.Slider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageSliderInfiniteAdapter_Factory implements Factory<ImageSliderInfiniteAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<? extends Slider>> itemListProvider;

  private final Provider<Boolean> isInfiniteProvider;

  public ImageSliderInfiniteAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<? extends Slider>> itemListProvider,
      Provider<Boolean> isInfiniteProvider) {
    this.contextProvider = contextProvider;
    this.itemListProvider = itemListProvider;
    this.isInfiniteProvider = isInfiniteProvider;
  }

  @Override
  public ImageSliderInfiniteAdapter get() {
    // isInfiniteProvider.get() returns a Boolean that is unboxed for newInstance, so a null flag
    // throws NullPointerException here.
    return newInstance(contextProvider.get(), itemListProvider.get(), isInfiniteProvider.get());
  }

  public static ImageSliderInfiniteAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<? extends Slider>> itemListProvider, Provider<Boolean> isInfiniteProvider) {
    return new ImageSliderInfiniteAdapter_Factory(contextProvider, itemListProvider, isInfiniteProvider);
  }

  public static ImageSliderInfiniteAdapter newInstance(Context context, List<? extends Slider> itemList,
      boolean isInfinite) {
    return new ImageSliderInfiniteAdapter(context, itemList, isInfinite);
  }
}
