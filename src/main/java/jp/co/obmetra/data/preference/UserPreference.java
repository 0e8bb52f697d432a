package jp.co.obmetra.data.preference;

import com.google.protobuf.GeneratedMessageLite;

public final class UserPreference extends
    GeneratedMessageLite<UserPreference, UserPreference.Builder> implements
    UserPreferenceOrBuilder {
  private UserPreference() {
    nickname_ = "";
    customerId_ = "";
    selectedBrandTabId_ = "";
  }
  public static final int NICKNAME_FIELD_NUMBER = 1;
  private String nickname_;
  /**
   * <code>string nickname = 1;</code>
   * @return The nickname.
   */
  @java.lang.Override
  public String getNickname() {
    return nickname_;
  }
  /**
   * <code>string nickname = 1;</code>
   * @return The bytes for nickname.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNicknameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nickname_);
  }
  /**
   * <code>string nickname = 1;</code>
   * @param value The nickname to set.
   */
  private void setNickname(
      String value) {
    value.getClass();
  
    nickname_ = value;
  }
  /**
   * <code>string nickname = 1;</code>
   */
  private void clearNickname() {
    
    nickname_ = getDefaultInstance().getNickname();
  }
  /**
   * <code>string nickname = 1;</code>
   * @param value The bytes for nickname to set.
   */
  private void setNicknameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nickname_ = value.toStringUtf8();
    
  }

  public static final int CUSTOMERID_FIELD_NUMBER = 2;
  private String customerId_;
  /**
   * <code>string customerId = 2;</code>
   * @return The customerId.
   */
  @java.lang.Override
  public String getCustomerId() {
    return customerId_;
  }
  /**
   * <code>string customerId = 2;</code>
   * @return The bytes for customerId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCustomerIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(customerId_);
  }
  /**
   * <code>string customerId = 2;</code>
   * @param value The customerId to set.
   */
  private void setCustomerId(
      String value) {
    value.getClass();
  
    customerId_ = value;
  }
  /**
   * <code>string customerId = 2;</code>
   */
  private void clearCustomerId() {
    
    customerId_ = getDefaultInstance().getCustomerId();
  }
  /**
   * <code>string customerId = 2;</code>
   * @param value The bytes for customerId to set.
   */
  private void setCustomerIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    customerId_ = value.toStringUtf8();
    
  }

  public static final int SELECTEDBRANDTABID_FIELD_NUMBER = 3;
  private String selectedBrandTabId_;
  /**
   * <code>string selectedBrandTabId = 3;</code>
   * @return The selectedBrandTabId.
   */
  @java.lang.Override
  public String getSelectedBrandTabId() {
    return selectedBrandTabId_;
  }
  /**
   * <code>string selectedBrandTabId = 3;</code>
   * @return The bytes for selectedBrandTabId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSelectedBrandTabIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(selectedBrandTabId_);
  }
  /**
   * <code>string selectedBrandTabId = 3;</code>
   * @param value The selectedBrandTabId to set.
   */
  private void setSelectedBrandTabId(
      String value) {
    value.getClass();
  
    selectedBrandTabId_ = value;
  }
  /**
   * <code>string selectedBrandTabId = 3;</code>
   */
  private void clearSelectedBrandTabId() {
    
    selectedBrandTabId_ = getDefaultInstance().getSelectedBrandTabId();
  }
  /**
   * <code>string selectedBrandTabId = 3;</code>
   * @param value The bytes for selectedBrandTabId to set.
   */
  private void setSelectedBrandTabIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    selectedBrandTabId_ = value.toStringUtf8();
    
  }

  public static UserPreference parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserPreference parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserPreference parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserPreference parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserPreference parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserPreference parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserPreference parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserPreference parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserPreference parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserPreference parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserPreference parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserPreference parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserPreference prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserPreference, Builder> implements
      UserPreferenceOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string nickname = 1;</code>
     * @return The nickname.
     */
    @java.lang.Override
    public String getNickname() {
      return instance.getNickname();
    }
    /**
     * <code>string nickname = 1;</code>
     * @return The bytes for nickname.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNicknameBytes() {
      return instance.getNicknameBytes();
    }
    /**
     * <code>string nickname = 1;</code>
     * @param value The nickname to set.
     * @return This builder for chaining.
     */
    public Builder setNickname(
        String value) {
      copyOnWrite();
      instance.setNickname(value);
      return this;
    }
    /**
     * <code>string nickname = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearNickname() {
      copyOnWrite();
      instance.clearNickname();
      return this;
    }
    /**
     * <code>string nickname = 1;</code>
     * @param value The bytes for nickname to set.
     * @return This builder for chaining.
     */
    public Builder setNicknameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNicknameBytes(value);
      return this;
    }

    /**
     * <code>string customerId = 2;</code>
     * @return The customerId.
     */
    @java.lang.Override
    public String getCustomerId() {
      return instance.getCustomerId();
    }
    /**
     * <code>string customerId = 2;</code>
     * @return The bytes for customerId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCustomerIdBytes() {
      return instance.getCustomerIdBytes();
    }
    /**
     * <code>string customerId = 2;</code>
     * @param value The customerId to set.
     * @return This builder for chaining.
     */
    public Builder setCustomerId(
        String value) {
      copyOnWrite();
      instance.setCustomerId(value);
      return this;
    }
    /**
     * <code>string customerId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCustomerId() {
      copyOnWrite();
      instance.clearCustomerId();
      return this;
    }
    /**
     * <code>string customerId = 2;</code>
     * @param value The bytes for customerId to set.
     * @return This builder for chaining.
     */
    public Builder setCustomerIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCustomerIdBytes(value);
      return this;
    }

    /**
     * <code>string selectedBrandTabId = 3;</code>
     * @return The selectedBrandTabId.
     */
    @java.lang.Override
    public String getSelectedBrandTabId() {
      return instance.getSelectedBrandTabId();
    }
    /**
     * <code>string selectedBrandTabId = 3;</code>
     * @return The bytes for selectedBrandTabId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSelectedBrandTabIdBytes() {
      return instance.getSelectedBrandTabIdBytes();
    }
    /**
     * <code>string selectedBrandTabId = 3;</code>
     * @param value The selectedBrandTabId to set.
     * @return This builder for chaining.
     */
    public Builder setSelectedBrandTabId(
        String value) {
      copyOnWrite();
      instance.setSelectedBrandTabId(value);
      return this;
    }
    /**
     * <code>string selectedBrandTabId = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSelectedBrandTabId() {
      copyOnWrite();
      instance.clearSelectedBrandTabId();
      return this;
    }
    /**
     * <code>string selectedBrandTabId = 3;</code>
     * @param value The bytes for selectedBrandTabId to set.
     * @return This builder for chaining.
     */
    public Builder setSelectedBrandTabIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSelectedBrandTabIdBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserPreference();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "nickname_",
            "customerId_",
            "selectedBrandTabId_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserPreference> parser = PARSER;
        if (parser == null) {
          synchronized (UserPreference.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserPreference>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final UserPreference DEFAULT_INSTANCE;
  static {
    UserPreference defaultInstance = new UserPreference();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UserPreference.class, defaultInstance);
  }

  public static UserPreference getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserPreference> PARSER;

  public static com.google.protobuf.Parser<UserPreference> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
