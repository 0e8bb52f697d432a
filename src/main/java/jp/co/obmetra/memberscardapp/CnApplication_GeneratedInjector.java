package jp.co.obmetra.memberscardapp;

// Interface for performing members injection on the Hilt generated application.
public interface CnApplication_GeneratedInjector {
  /**
   * SingletonC implements this, and this method sets the application's injected fields.
   */
  void injectCnApplication(CnApplication cnApplication);
}
