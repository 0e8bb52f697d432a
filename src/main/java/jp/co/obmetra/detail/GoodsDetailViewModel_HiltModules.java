/*
 * Registers GoodsDetailViewModel with Dagger multibindings: BindsModule puts it in a string-keyed
 * ViewModel map, and KeyModule adds the same key to a string set.
 */
package jp.co.obmetra.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoodsDetailViewModel_HiltModules {
  private GoodsDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.obmetra.detail.GoodsDetailViewModel")
    public abstract ViewModel binds(GoodsDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule, or the key set and the map would disagree.
      return "jp.co.obmetra.detail.GoodsDetailViewModel";
    }
  }
}
