/*
 * Holds the conditions and UI flags of one saved search and converts them to and from an Android
 * Parcel. writeToParcel writes every field in one fixed sequence, and CREATOR.createFromParcel
 * reads that same sequence back and passes the values to the constructor. Each bean list is
 * written as an element count followed by each element's own writeToParcel output. Each nullable
 * Int is written as a presence flag plus a value, and each Boolean as 0 or 1. Any change to field
 * order or encoding must be made the same way on both sides, or every later field is read from the
 * wrong position.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import jp.co.obmetra.service.net.SizeItemBean
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, equals, hashCode and copy are generated from all constructor parameters; copy
 * is shallow, so the copied object shares the same list and set instances.
 */
data class SearchHistoryItemData(
  var sicd: MutableList<String> = mutableListOf<String>(),
  var fr: String? = null,
  var cat: MutableList<CatBean> = ArrayList(),
  var brands: MutableList<BrandBean> = ArrayList(),
  var displayBrandId: String? = null,
  var favBrands: MutableList<BrandBean> = ArrayList(),
  var ta1: MutableList<CondItemBean> = ArrayList(),
  var ta2: MutableList<CondItemBean> = ArrayList(),
  var si: MutableList<SizeItemBean> = ArrayList(),
  var so: String? = null,
  var lm: String? = null,
  var co: MutableList<String> = mutableListOf(),
  var pl: Int? = null,
  var pu: Int? = null,
  var dl: Int? = null,
  var du: Int? = null,
  var ta: HashSet<String> = HashSet(),
  var sst1: String? = null,
  var st: String? = null,
  var ar: String? = null,
  var un: String? = null,
  var cpg: String? = null,
  var trendWord: String? = null,
  var sizeList: MutableList<SizeItemBean> = ArrayList(),
  var condList: MutableList<CondItemBean> = ArrayList(),
  var brandList: MutableList<BrandBean> = ArrayList(),
  var favBrandList: List<BrandBean> = ArrayList(),
  var catList: MutableList<CatBean> = ArrayList(),
  var coList: MutableList<String> = mutableListOf(),
  var dirty: Boolean = false,
  var sortDirty: Boolean = false,
  var sel: Boolean = false,
  var maxCount: Int? = null,
  var myext: String? = null,
  var scKw: String? = null
) : Parcelable {

  /**
   * Returns no flags, so the parcel is not marked as holding file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here is the wire format; createFromParcel must read the fields in exactly this
   * sequence.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(sicd)
    parcel.writeString(fr)
    // The var is read once, so the count written and the loop both use the same list object.
    val cat = cat
    parcel.writeInt(cat.size)
    // Elements are written with no type header, so the reader must rebuild them with this exact
    // bean type's creator.
    for (s in cat) s.writeToParcel(parcel, flags)
    val brands = brands
    parcel.writeInt(brands.size)
    for (s in brands) s.writeToParcel(parcel, flags)
    parcel.writeString(displayBrandId)
    val favBrands = favBrands
    parcel.writeInt(favBrands.size)
    for (s in favBrands) s.writeToParcel(parcel, flags)
    val ta1 = ta1
    parcel.writeInt(ta1.size)
    for (s in ta1) s.writeToParcel(parcel, flags)
    val ta2 = ta2
    parcel.writeInt(ta2.size)
    for (s in ta2) s.writeToParcel(parcel, flags)
    val si = si
    parcel.writeInt(si.size)
    for (s in si) s.writeToParcel(parcel, flags)
    parcel.writeString(so)
    parcel.writeString(lm)
    parcel.writeStringList(co)
    // If pl is null, only a 0 flag is written; otherwise a 1 flag is followed by the value. For
    // example, pl = 500 writes 1 then 500, and pl = null writes just 0.
    if (pl == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(pl!!)
    }
    if (pu == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(pu!!)
    }
    if (dl == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(dl!!)
    }
    if (du == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(du!!)
    }
    // HashSet iteration order is unspecified, so strings may be written in any order; the reader
    // rebuilds a set, so the order does not matter.
    val ta = ta
    parcel.writeInt(ta.size)
    for (s in ta) parcel.writeString(s)
    parcel.writeString(sst1)
    parcel.writeString(st)
    parcel.writeString(ar)
    parcel.writeString(un)
    parcel.writeString(cpg)
    parcel.writeString(trendWord)
    val sizeList = sizeList
    parcel.writeInt(sizeList.size)
    for (s in sizeList) s.writeToParcel(parcel, flags)
    val condList = condList
    parcel.writeInt(condList.size)
    for (s in condList) s.writeToParcel(parcel, flags)
    val brandList = brandList
    parcel.writeInt(brandList.size)
    for (s in brandList) s.writeToParcel(parcel, flags)
    val favBrandList = favBrandList
    parcel.writeInt(favBrandList.size)
    for (s in favBrandList) s.writeToParcel(parcel, flags)
    val catList = catList
    parcel.writeInt(catList.size)
    for (s in catList) s.writeToParcel(parcel, flags)
    parcel.writeStringList(coList)
    // Booleans are stored as ints and read back as true for any nonzero value.
    parcel.writeInt(if (dirty) 1 else 0)
    parcel.writeInt(if (sortDirty) 1 else 0)
    parcel.writeInt(if (sel) 1 else 0)
    // maxCount uses the same flag-then-value scheme as pl, pu, dl and du.
    if (maxCount == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(maxCount!!)
    }
    parcel.writeString(myext)
    parcel.writeString(scKw)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SearchHistoryItemData> =
      object : Parcelable.Creator<SearchHistoryItemData> {
        // The suppression covers the cast of the rebuilt set from HashSet<String?> to
        // HashSet<String> at the return.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SearchHistoryItemData {
          // createStringArrayList returns null only when a null list was written; sicd, co and
          // coList are non-nullable, so the writer always writes a real list.
          val sicd = parcel.createStringArrayList()!!
          val fr = parcel.readString()
          val catSize = parcel.readInt()
          // The capacity comes from the written count, and the same count bounds the loop, so an
          // empty list reads back with zero iterations.
          val cat = ArrayList<CatBean>(catSize)
          for (i in 0 until catSize) cat.add(CatBean.CREATOR.createFromParcel(parcel))
          val brandsSize = parcel.readInt()
          val brands = ArrayList<BrandBean>(brandsSize)
          // BrandBean's creator is obtained through kotlinx.parcelize's parcelableCreator instead
          // of a CREATOR reference; it still reads one bean per call.
          for (i in 0 until brandsSize) brands.add(parcelableCreator<BrandBean>().createFromParcel(parcel))
          val displayBrandId = parcel.readString()
          val favBrandsSize = parcel.readInt()
          val favBrands = ArrayList<BrandBean>(favBrandsSize)
          for (i in 0 until favBrandsSize) favBrands.add(parcelableCreator<BrandBean>().createFromParcel(parcel))
          val ta1Size = parcel.readInt()
          val ta1 = ArrayList<CondItemBean>(ta1Size)
          for (i in 0 until ta1Size) ta1.add(CondItemBean.CREATOR.createFromParcel(parcel))
          val ta2Size = parcel.readInt()
          val ta2 = ArrayList<CondItemBean>(ta2Size)
          for (i in 0 until ta2Size) ta2.add(CondItemBean.CREATOR.createFromParcel(parcel))
          val siSize = parcel.readInt()
          val si = ArrayList<SizeItemBean>(siSize)
          for (i in 0 until siSize) si.add(SizeItemBean.CREATOR.createFromParcel(parcel))
          val so = parcel.readString()
          val lm = parcel.readString()
          val co = parcel.createStringArrayList()!!
          // The flag is read first, and the value is read only when the flag is nonzero. The bytes
          // 1, 500 give pl = 500, and a lone 0 gives null without consuming another int.
          val pl = if (parcel.readInt() == 0) null else parcel.readInt()
          val pu = if (parcel.readInt() == 0) null else parcel.readInt()
          val dl = if (parcel.readInt() == 0) null else parcel.readInt()
          val du = if (parcel.readInt() == 0) null else parcel.readInt()
          val taSize = parcel.readInt()
          // Entries are stored as read, null strings included
          val ta = HashSet<String?>(taSize)
          for (i in 0 until taSize) ta.add(parcel.readString())
          val sst1 = parcel.readString()
          val st = parcel.readString()
          val ar = parcel.readString()
          val un = parcel.readString()
          val cpg = parcel.readString()
          val trendWord = parcel.readString()
          val sizeListSize = parcel.readInt()
          val sizeList = ArrayList<SizeItemBean>(sizeListSize)
          for (i in 0 until sizeListSize) sizeList.add(SizeItemBean.CREATOR.createFromParcel(parcel))
          val condListSize = parcel.readInt()
          val condList = ArrayList<CondItemBean>(condListSize)
          for (i in 0 until condListSize) condList.add(CondItemBean.CREATOR.createFromParcel(parcel))
          val brandListSize = parcel.readInt()
          val brandList = ArrayList<BrandBean>(brandListSize)
          for (i in 0 until brandListSize) brandList.add(parcelableCreator<BrandBean>().createFromParcel(parcel))
          val favBrandListSize = parcel.readInt()
          val favBrandList = ArrayList<BrandBean>(favBrandListSize)
          for (i in 0 until favBrandListSize) favBrandList.add(parcelableCreator<BrandBean>().createFromParcel(parcel))
          val catListSize = parcel.readInt()
          val catList = ArrayList<CatBean>(catListSize)
          for (i in 0 until catListSize) catList.add(CatBean.CREATOR.createFromParcel(parcel))
          val coList = parcel.createStringArrayList()!!
          // Any nonzero int becomes true, matching the 1/0 written for dirty, sortDirty and sel.
          val dirty = parcel.readInt() != 0
          val sortDirty = parcel.readInt() != 0
          val sel = parcel.readInt() != 0
          val maxCount = if (parcel.readInt() == 0) null else parcel.readInt()
          val myext = parcel.readString()
          val scKw = parcel.readString()
          // Arguments are passed by position in constructor order, which here matches the read
          // order; reordering the constructor parameters would silently swap same-typed fields.
          return SearchHistoryItemData(
            sicd,
            fr,
            cat,
            brands,
            displayBrandId,
            favBrands,
            ta1,
            ta2,
            si,
            so,
            lm,
            co,
            pl,
            pu,
            dl,
            du,
            ta as HashSet<String>,
            sst1,
            st,
            ar,
            un,
            cpg,
            trendWord,
            sizeList,
            condList,
            brandList,
            favBrandList,
            catList,
            coList,
            dirty,
            sortDirty,
            sel,
            maxCount,
            myext,
            scKw
          )
        }

        // Creates an array of the requested size filled with nulls.
        override fun newArray(size: Int): Array<SearchHistoryItemData?> {
          return arrayOfNulls(size)
        }
      }
  }
}
