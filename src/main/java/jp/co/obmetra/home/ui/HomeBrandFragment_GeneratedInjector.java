/*
 * Single-method contract for injecting members into a given HomeBrandFragment.
 */
package jp.co.obmetra.home.ui;

public interface HomeBrandFragment_GeneratedInjector {
  void injectHomeBrandFragment(HomeBrandFragment homeBrandFragment);
}
