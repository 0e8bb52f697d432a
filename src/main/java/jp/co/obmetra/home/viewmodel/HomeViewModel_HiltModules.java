/*
 * Registers HomeViewModel with Hilt through two Dagger modules: BindsModule adds the instance to a
 * string-keyed ViewModel map, and KeyModule contributes the matching class-name string to a key
 * set.
 */
package jp.co.obmetra.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.obmetra.home.viewmodel.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the map key used in BindsModule.
      return "jp.co.obmetra.home.viewmodel.HomeViewModel";
    }
  }
}
