package jp.co.obmetra.data.preference;

/**
 * Read side shared by the message and its builder. Each string getter has a Bytes twin returning
 * the same field encoded as UTF-8.
 */
public interface UserPreferenceOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string nickname = 1;</code>
   * @return The nickname.
   */
  String getNickname();
  /**
   * <code>string nickname = 1;</code>
   * @return The bytes for nickname.
   */
  com.google.protobuf.ByteString
      getNicknameBytes();

  /**
   * <code>string customerId = 2;</code>
   * @return The customerId.
   */
  String getCustomerId();
  /**
   * <code>string customerId = 2;</code>
   * @return The bytes for customerId.
   */
  com.google.protobuf.ByteString
      getCustomerIdBytes();

  /**
   * <code>string selectedBrandTabId = 3;</code>
   * @return The selectedBrandTabId.
   */
  String getSelectedBrandTabId();
  /**
   * <code>string selectedBrandTabId = 3;</code>
   * @return The bytes for selectedBrandTabId.
   */
  com.google.protobuf.ByteString
      getSelectedBrandTabIdBytes();
}
