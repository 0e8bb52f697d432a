/*
 * Holds app-wide constants: two result counts, a size limit, two user-facing error texts, and the
 * string keys for stored preferences.
 */
package jp.co.obmetra.common.config

/**
 * The two counts share the value 40 but are separate constants, so changing one leaves the other
 * alone.
 */
const val SYTE_SEARCH_RESULT = 40
const val SYTE_SIMILAR_RESULT = 40

const val HIS_DB_MAX_SIZE = 30

/**
 * The embedded \n splits each message onto two lines.
 */
const val SYTE_NETWORK_ERROR = "類似デザインの商品が見つかりませんでした。\nしばらくしてから再度お試しください。"

const val EFS_NETWORK_ERROR = "商品情報が取得できませんでした。\nしばらくしてから再度お試しください。"

const val SP_KEY_VERSION_NAME = "version_name"

/**
 * Shared preferences
 */
const val SP_KEY_TUT_READ = "tut_read_key"
/**
 * Every key string here is distinct; a duplicate would make two settings read and overwrite the
 * same stored value.
 */
const val SP_KEY_HOME_GENDER = "home_gender_key"
const val SP_KEY_BRAND_NAIL = "brand_nail_key"
const val SP_KEY_SSI = "ssi_key"
const val SP_KEY_USER_ID= "user_id_key"
const val SP_KEY_MAIL_ADDRESSS = "mail_address_key"
const val SP_KEY_USER_TOKEN= "user_token_key"
const val SP_KEY_LOGINED = "logined_key"
const val SP_KEY_NEED_LOGIN = "need_login_key"
const val SP_KEY_USER_CUSTOMER_STATUS = "user_customer_status_key"
const val SP_KEY_USER_CUSTOMER_TRANSFORMED = "user_customer_transformed_key"
const val SP_KEY_CUSTOM_EFS_VID = "custom_efs_vid"
const val SP_KEY_GEUST_CARD_GOT = "guest_card_key"
const val SP_KEY_SEARCH_HIS_DB = "browse_search_history_key"
const val SP_KEY_GOODS_HIS_DB = "browse_goods_history_key"
const val SP_KEY_FCM_MESSAGE = "fcm_message_key"
/**
 * Key values follow no single pattern, so changing any value loses whatever was saved under the
 * old one.
 */
const val SP_KEY_APP_UPDATE = "sp_app_update_url"

const val SP_KEY_FILTER_CAT1_INDEX = "filter_cat1_index"
const val SP_KEY_SWITCH_STATE_SNAP = "switch_state_snap_key"
const val SP_KEY_SWITCH_STATE_SEARCH_RESULT = "switch_state_search_result_key"
const val SP_KEY_SNAP_TYPE_TAB = "snap_type_tab_key"
const val SP_KEY_SNAP_LMK_TAB = "snap_lmk_tab"
const val SP_KEY_REVIEW_POSITION = "review_position"
const val SP_KEY_PUSH_ENABLE = "push_enable"
