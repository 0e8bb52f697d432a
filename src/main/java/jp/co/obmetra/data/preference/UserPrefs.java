/*
 * Registers no extensions: registerAllExtensions leaves the given registry unchanged.
 */
package jp.co.obmetra.data.preference;

public final class UserPrefs {
  private UserPrefs() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  
  }

}
