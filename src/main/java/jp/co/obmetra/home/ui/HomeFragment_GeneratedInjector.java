/*
 * Single-method contract for injecting members into a given HomeFragment.
 */
package jp.co.obmetra.home.ui;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
