/*
 * Lists the five footer tabs as parcelable singletons, each with its position, and maps a position
 * back to its tab through reflection over the sealed subclasses.
 */
package jp.co.obmetra.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This sealed class enumerates footer navigation tabs.
 */
sealed class FooterNavigationTab(val index: Int) : Parcelable {

    @Parcelize
    object Home : FooterNavigationTab(0)

    @Parcelize
    object Snap : FooterNavigationTab(1)

    @Parcelize
    object Search : FooterNavigationTab(2)

    @Parcelize
    object Favorite : FooterNavigationTab(3)

    @Parcelize
    object Member : FooterNavigationTab(4)

    companion object {

        /**
         * Built once on first use; mapNotNull drops any subclass that has no object instance.
         */
        private val subclasses by lazy {
            FooterNavigationTab::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
        }

        fun fromIndex(index: Int): FooterNavigationTab {
            // An index that no tab has, such as 5 or -1, throws instead of returning a default.
            return subclasses.firstOrNull { it.index == index } ?: throw IllegalArgumentException("Invalid index: $index")
        }

        fun tabCount(): Int {
            return FooterNavigationTab::class.sealedSubclasses
                .filter { it.objectInstance != null }
                .size
        }
    }
}
