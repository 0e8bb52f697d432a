/*
 * Builds the navigation action from the first to the second category screen. It packs the selected
 * ids as "sels", the CatBean array as "info" and the name as "name" into the arguments Bundle for
 * that action id. The private constructor and private data class leave the companion factory as
 * the only entry, typed as NavDirections.
 */
package jp.co.obmetra.search.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.co.obmetra.search.R
import jp.co.obmetra.service.db.CatBean

class SearchCat1FragmentDirections private constructor() {
    private data class ActionSearchCat1FragmentToSearchCat2Fragment(
        val sels: Array<String>,
        val info: Array<CatBean>,
        val name: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_searchCat1Fragment_to_searchCat2Fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Arguments are rebuilt into a new Bundle on each read.
                result.putStringArray("sels", this.sels)
                @Suppress("UNCHECKED_CAST")
                result.putParcelableArray("info", this.info as Array<Parcelable>)
                result.putString("name", this.name)
                return result
            }
    }

    companion object {
        fun actionSearchCat1FragmentToSearchCat2Fragment(
            sels: Array<String>,
            info: Array<CatBean>,
            name: String,
        ): NavDirections = ActionSearchCat1FragmentToSearchCat2Fragment(sels, info, name)
    }
}
