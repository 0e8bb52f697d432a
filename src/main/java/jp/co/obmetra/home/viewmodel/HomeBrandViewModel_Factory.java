/*
 * Dagger Factory for HomeBrandViewModel: it holds providers for BrandUseCase and UserUseCase, and
 * each get pulls one instance from each provider and passes them to the constructor through
 * newInstance.
 */
package jp.co.obmetra.home.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.obmetra.usecase.BrandUseCase;
import jp.co.obmetra.usecase.UserUseCase;

public final class HomeBrandViewModel_Factory implements Factory<HomeBrandViewModel> {
  private final Provider<BrandUseCase> brandUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public HomeBrandViewModel_Factory(Provider<BrandUseCase> brandUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.brandUseCaseProvider = brandUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public HomeBrandViewModel get() {
    // Use cases are fetched on every call, brand first and then user; whether view models share
    // them depends on the providers' scopes.
    return newInstance(brandUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static HomeBrandViewModel_Factory create(Provider<BrandUseCase> brandUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new HomeBrandViewModel_Factory(brandUseCaseProvider, userUseCaseProvider);
  }

  public static HomeBrandViewModel newInstance(BrandUseCase brandUseCase,
      UserUseCase userUseCase) {
    return new HomeBrandViewModel(brandUseCase, userUseCase);
  }
}
