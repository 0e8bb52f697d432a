/*
 * Stateless helpers that turn a CoordItem, a CoordinateListRsp, brand lists and snap search data
 * into display strings, lists or copies. Each method stands alone and needs no call order.
 */
package jp.co.obmetra.service.utils

import com.blankj.utilcode.util.GsonUtils
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.SnapBrandItem
import jp.co.obmetra.service.db.SnapSearchItemData
import jp.co.obmetra.service.net.CoordItem
import jp.co.obmetra.service.net.CoordinateListRsp
import kotlin.jvm.JvmStatic

/**
 * Snap信息处理类
 */
object SnapUtils {
    /**
     * 获取频道内容中的 缩略图URL信息
     * 取：原图片
     */
    @JvmStatic
    fun getSnapThumbnailUrl(info: CoordItem): String {
        // Uses the org field of the first resized image and throws when that list is empty.
        return info.resized_main_images[0].org
    }

    /**
     * 获取频道内容中的 投稿者信息
     */
    @JvmStatic
    fun getStaffInfo(info: CoordItem): String {
        // Uses full-width parentheses; getUserHeight returns the same bracketed part alone.
        return info.user_name + "（" + info.user_height + "cm）"
    }

    /**
     * 获取投稿者的身高
     */
    @JvmStatic
    fun getUserHeight(info: CoordItem): String {
        return "（" + info.user_height + "cm）"
    }

    /**
     * 获取筛选信息文本
     */
    @JvmStatic
    fun getFilterInfo(info: CoordinateListRsp): String {
        return "/" + info.total
    }

    /**
     * 复制SnapSearchItemData
     */
    @JvmStatic
    fun copySearchItem(item: SnapSearchItemData): SnapSearchItemData {
        // Makes a deep copy through a Gson JSON round trip, so fields that Gson does not serialize
        // are not carried over.
        val data = GsonUtils.fromJson(
            GsonUtils.toJson(item),
            SnapSearchItemData::class.java
        ) as SnapSearchItemData
        return data
    }

    /**
     * 获取SnapBrandItem列表
     */
    @JvmStatic
    fun parseSnapBrandItemList(brandBeanList: ArrayList<BrandBean>): List<SnapBrandItem> {
        var resultList: MutableList<SnapBrandItem> = ArrayList()
        brandBeanList.forEach {
            var item = SnapBrandItem(
                name = it.brandName,
                id = it.brandID
            )
            resultList.add(item)
        }
        return resultList
    }

    /**
     * 获取身高及尺码信息
     */
    @JvmStatic
    fun getSnapHeightSize(info: CoordItem): String {
        // %1s and %2s are plain %s with a minimum width of 1. first() throws when products is
        // empty.
        return "${String.format(
            "%1scm / サイズ%2s",
            info.user_height,
            info.products.first().size
        )}"
    }

    /**
     * 获取用户图像
     */
    @JvmStatic
    fun getSnapUserImage(info: CoordItem): String? {
        // Returns null when no user image has size "l".
        return info.user_resized_images.firstOrNull { it.size == "l" }?.url
    }
}
