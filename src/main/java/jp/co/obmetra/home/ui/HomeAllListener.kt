/*
 * Wraps a home click callback so it can be stored in a Parcel. onClick only forwards its three
 * arguments to the callback. writeToParcel stores the lambda with Java serialization, and CREATOR
 * reads it back and casts it to the function type.
 */
package jp.co.obmetra.home.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import jp.co.obmetra.home.ui.HomeFragment.HomeData
import java.io.Serializable

class HomeAllListener(val allCallback: (Context, HomeData, FragmentManager) -> Unit) : Parcelable {
    fun onClick(context: Context, data: HomeData, fragmentManager: FragmentManager) {
        allCallback.invoke(context, data, fragmentManager)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The callback must be Serializable, or this cast fails when the listener is written to a
        // Parcel.
        out.writeSerializable(allCallback as Serializable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeAllListener> = object :
            Parcelable.Creator<HomeAllListener> {
            override fun createFromParcel(parcel: Parcel): HomeAllListener {
                val callback =
                    parcel.readSerializable() as ((Context, HomeData, FragmentManager) -> Unit)
                return HomeAllListener(callback)
            }

            override fun newArray(size: Int): Array<HomeAllListener?> {
                return arrayOfNulls(size)
            }
        }
    }

}
