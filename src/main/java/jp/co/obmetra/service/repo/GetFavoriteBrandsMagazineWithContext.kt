/*
 * Forwards the customer ID to getMailMagazineBrandLikeList on GlobalServiceRepo.
 */
package jp.co.obmetra.service.repo

suspend fun GlobalServiceRepo.getFavoriteBrandsMagazineWithContext(customerId: String) {
    getMailMagazineBrandLikeList(customerId)
}
