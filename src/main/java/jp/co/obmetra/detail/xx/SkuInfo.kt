package jp.co.obmetra.detail.xx

/**
 * The SKU part of the goods JSON, as the unused xx copies hold it; nothing reads its fields.
 */
class SkuInfo
