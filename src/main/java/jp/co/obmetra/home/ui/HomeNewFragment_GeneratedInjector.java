/*
 * Single-method contract for injecting members into a given HomeNewFragment.
 */
package jp.co.obmetra.home.ui;

public interface HomeNewFragment_GeneratedInjector {
  void injectHomeNewFragment(HomeNewFragment homeNewFragment);
}
