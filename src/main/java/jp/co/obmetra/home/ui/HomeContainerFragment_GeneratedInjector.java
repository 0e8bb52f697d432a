/*
 * Single-method contract for injecting members into a given HomeContainerFragment.
 */
package jp.co.obmetra.home.ui;

public interface HomeContainerFragment_GeneratedInjector {
  void injectHomeContainerFragment(HomeContainerFragment homeContainerFragment);
}
