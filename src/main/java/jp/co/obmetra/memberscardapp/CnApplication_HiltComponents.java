/*
 * Declares the Dagger component tree that Hilt uses for this app. SingletonC is the root, with
 * ActivityRetainedC and ServiceC as its children. ActivityC and ViewModelC sit under
 * ActivityRetainedC, FragmentC and ViewC sit under ActivityC, and ViewWithFragmentC sits under
 * FragmentC. A parent reaches each child through a small module that lists the child as a
 * subcomponent and binds the child's Builder to the matching Hilt builder interface. Hilt's
 * component managers then get those builders through the entry-point interfaces each component
 * implements. The injector interfaces mixed into each component decide which activities, fragments
 * and application can be injected at that level.
 */
package jp.co.obmetra.memberscardapp;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import jp.co.obmetra.data.api.ApiModule;
import jp.co.obmetra.data.preference.PreferenceModule;
import jp.co.obmetra.detail.GoodsDetailViewModel_HiltModules;
import jp.co.obmetra.detail.ui.GoodsDetailActivity_GeneratedInjector;
import jp.co.obmetra.detail.ui.ImageDialogFragment_GeneratedInjector;
import jp.co.obmetra.detail.ui.ImageDialogViewModel_HiltModules;
import jp.co.obmetra.home.ui.CampaignCouponActivity_GeneratedInjector;
import jp.co.obmetra.home.ui.HomeBrandFragment_GeneratedInjector;
import jp.co.obmetra.home.ui.HomeContainerFragment_GeneratedInjector;
import jp.co.obmetra.home.ui.HomeFragment_GeneratedInjector;
import jp.co.obmetra.home.ui.HomeNewFragment_GeneratedInjector;
import jp.co.obmetra.home.ui.HomeRankFragment_GeneratedInjector;
import jp.co.obmetra.home.viewmodel.CampaignCouponViewModel_HiltModules;
import jp.co.obmetra.home.viewmodel.HomeBrandViewModel_HiltModules;
import jp.co.obmetra.home.viewmodel.HomeContainerViewModel_HiltModules;
import jp.co.obmetra.home.viewmodel.HomeViewModel_HiltModules;
import jp.co.obmetra.mine.ui.debug.DebugFragment_GeneratedInjector;
import jp.co.obmetra.mine.ui.debug.DebugViewModel_HiltModules;

/**
 * A class containing each component and module that Hilt generates.
 */
public final class CnApplication_HiltComponents {
  /**
   * The private constructor makes the class only a namespace for the nested components and
   * modules.
   */
  private CnApplication_HiltComponents() {
  }

  /**
   * This is a leaf of the tree, created from FragmentC. It installs no modules and adds no
   * injectors, so it sees only the bindings inherited from its ancestors.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this to ViewWithFragmentComponentBuilder, so FragmentC
     * can hand it out through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component that injects the ImageDialog, HomeBrand, HomeContainer, Home,
   * HomeNew, HomeRank and Debug fragments. Through its module it is also the parent of
   * ViewWithFragmentC. A fragment missing from this injector list has no inject method here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, ImageDialogFragment_GeneratedInjector, HomeBrandFragment_GeneratedInjector, HomeContainerFragment_GeneratedInjector, HomeFragment_GeneratedInjector, HomeNewFragment_GeneratedInjector, HomeRankFragment_GeneratedInjector, DebugFragment_GeneratedInjector {
    /**
     * FragmentCBuilderModule binds this builder, which lets ActivityC create FragmentC instances.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component under ActivityC, with no modules or injectors of its own.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installs the BindsModule of seven view models plus Hilt's view-model factory module. These
   * seven view models match the seven KeyModule entries on ActivityRetainedC, so a new view model
   * needs an entry in both lists.
   */
  @Subcomponent(
      modules = {
          CampaignCouponViewModel_HiltModules.BindsModule.class,
          DebugViewModel_HiltModules.BindsModule.class,
          GoodsDetailViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeBrandViewModel_HiltModules.BindsModule.class,
          HomeContainerViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ImageDialogViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule binds this builder and is installed on ActivityRetainedC, so
    // view-model components are children of the retained component, not of ActivityC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component that injects GoodsDetailActivity, CampaignCouponActivity and
   * MainActivity. It builds FragmentC and ViewC through its two builder modules and exposes the
   * default view-model factories through its entry points.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, GoodsDetailActivity_GeneratedInjector, CampaignCouponActivity_GeneratedInjector, MainActivity_GeneratedInjector {
    // ActivityCBuilderModule binds this builder to ActivityComponentBuilder, and that module is
    // installed on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component in Hilt's activity-retained scope, which lasts across activity recreation. It lists
   * the KeyModule of each of the seven view models and owns the builders for ActivityC and
   * ViewModelC, so activities and view models both hang off it.
   */
  @Subcomponent(
      modules = {
          CampaignCouponViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DebugViewModel_HiltModules.KeyModule.class,
          GoodsDetailViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeBrandViewModel_HiltModules.KeyModule.class,
          HomeContainerViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ImageDialogViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedCBuilderModule, installed on SingletonC, binds this builder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component under SingletonC, with no modules and no service injectors.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component in singleton scope. It installs ApiModule, AppModule, PreferenceModule and the
   * application context module, so their bindings are visible to every component below it. It also
   * injects CnApplication itself.
   */
  @Singleton
  @Component(
      modules = {
          ApiModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          PreferenceModule.class
      }
  )
  public static abstract class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, CnApplication_GeneratedInjector {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * Installed on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  static interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  static interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  static interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  static interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
