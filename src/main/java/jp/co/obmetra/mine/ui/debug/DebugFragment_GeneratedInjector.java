/*
 * Declares the single method through which a DebugFragment instance receives its injected members.
 */
package jp.co.obmetra.mine.ui.debug;

public interface DebugFragment_GeneratedInjector {
  void injectDebugFragment(DebugFragment debugFragment);
}
