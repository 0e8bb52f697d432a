/*
 * Maps each error case to a title, a message and a button label, each picked by a when over the
 * sealed subclasses. Because when is used as an expression over a sealed type, adding a subclass
 * fails to compile until all three getters handle it.
 */
package jp.co.obmetra.common.config

sealed class CommonError {

    /**
     * The cases are classes, not objects, so each use makes a new instance; two NONE() values are
     * not ==, which is why the getters test with is.
     */
    class NONE : CommonError()
    class BRAND : CommonError()
    class FAVORITE_BRAND : CommonError()
    class DELETE_FAVORITE_BRAND : CommonError()
    /**
     * Only this case carries data: mesStr is returned as the message unchanged and defaults to
     * empty.
     */
    class FAILED_GETACCESSTOKEN_REQUEST(val mesStr:String="") : CommonError()

    /**
     * BRAND and FAVORITE_BRAND return an empty title and put their text in message, while
     * DELETE_FAVORITE_BRAND does the reverse.
     */
    val title get():String{
        return when (this) {
            is NONE -> ""
            is BRAND -> ""
            is FAVORITE_BRAND -> ""
            is DELETE_FAVORITE_BRAND -> "お気に入り・メールマガジン登録／解除に\nエラーが発生しました"
            is FAILED_GETACCESSTOKEN_REQUEST -> "ネット接続(HTML GetAccessTokenRequest)"
        }
    }

    val message get():String{
        return when (this) {
            is NONE -> ""
            is BRAND -> "ブランド情報が取得できませんでした。\nしばらくしてから再度お試しください。"
            is FAVORITE_BRAND -> "お気に入り情報が取得できませんでした。\nしばらくしてから再度お試しください。"
            is DELETE_FAVORITE_BRAND -> ""
            is FAILED_GETACCESSTOKEN_REQUEST -> "$mesStr"
        }
    }

    /**
     * NONE returns empty strings from all three getters; every other case has a non-empty button
     * label.
     */
    val button get():String{
        return when (this) {
            is NONE -> ""
            is BRAND -> "OK"
            is FAVORITE_BRAND -> "OK"
            is DELETE_FAVORITE_BRAND -> "閉じる"
            is FAILED_GETACCESSTOKEN_REQUEST -> "OK"
        }
    }
}
