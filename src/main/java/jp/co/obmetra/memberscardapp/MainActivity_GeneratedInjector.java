package jp.co.obmetra.memberscardapp;

// Interface for performing members injection on the Hilt generated activity.
public interface MainActivity_GeneratedInjector {
  /**
   * ActivityC implements this, and this method sets MainActivity's injected fields.
   */
  void injectMainActivity(MainActivity mainActivity);
}
