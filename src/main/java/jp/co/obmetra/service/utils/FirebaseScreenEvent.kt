/*
 * Sealed set of screen identifiers, each carrying a fixed Japanese screen name; only
 * HomeBrandBrand builds its name at runtime, with the given brand name in quotes.
 */
package jp.co.obmetra.service.utils

sealed class FirebaseScreenEvent(val screenName: String) {
    class HomeBrandBrand(brandName: String) : FirebaseScreenEvent("ホーム ブランド \"${brandName}\"")
    object HomeBrandLP : FirebaseScreenEvent("ホーム ブランドLP")
    object FavoriteBrand : FirebaseScreenEvent("お気に入り ブランド")
    object FavoriteStore : FirebaseScreenEvent("お気に入り 店舗")
    object FavoriteItem : FirebaseScreenEvent("お気に入り アイテム")
    object FavoriteBrandAdd : FirebaseScreenEvent("お気に入り ブランド登録")
    object StoreDetail : FirebaseScreenEvent("店舗情報")
}
