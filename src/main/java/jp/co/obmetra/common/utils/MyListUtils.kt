package jp.co.obmetra.common.utils

object MyListUtils {

    /**
     * 判断数组是否相同，顺序相同才行
     * 若两个数组的长度不同则直接返回 false
     *
     * @param <T> 数组类型
     * @param first   数组1
     * @param second   数组2
     * @return boolean 数组相同返回 true，否则返回 false
     */
    inline fun <reified T> isEqual(first: List<T>, second: List<T>): Boolean {
        return if (first.size != second.size) {
            false
        } else {
            // Compares elements in order with equals. Reified T lets toTypedArray build typed
            // arrays.
            first.toTypedArray().contentEquals(second.toTypedArray())
        }
    }
}
