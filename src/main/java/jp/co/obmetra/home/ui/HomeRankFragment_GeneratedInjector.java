/*
 * Single-method contract for injecting members into a given HomeRankFragment.
 */
package jp.co.obmetra.home.ui;

public interface HomeRankFragment_GeneratedInjector {
  void injectHomeRankFragment(HomeRankFragment homeRankFragment);
}
