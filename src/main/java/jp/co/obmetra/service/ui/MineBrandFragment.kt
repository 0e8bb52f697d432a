/*
 * Shows a full-screen bottom sheet of brands, grouped under category header rows, where the user
 * can mark or unmark each brand as a favorite with a mail magazine. The brand list (liveMineBrand)
 * and the liked brand IDs (liveMailMagazineLikeList) come from globalViewModel. Both are copied
 * into this fragment's fields, and refreshList then rebuilds the list the adapter shows. A tap on
 * a row first checks the stored user on the IO dispatcher, then on Main either asks for login or
 * calls add or remove on opViewmodel, whose LiveData results reload, roll back or show a
 * completion dialog. On dismiss, the parent receives an empty result under keyRequestDismiss.
 */
package jp.co.obmetra.service.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BottomSheetFragmentFullScreen
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.adapter.MineBrandAdapter
import jp.co.obmetra.service.databinding.DialogMagzineBinding
import jp.co.obmetra.service.databinding.DialogNeedLoginBinding
import jp.co.obmetra.service.databinding.FragmentMineBrandBinding
import jp.co.obmetra.service.db.MineBrandBean
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent
import jp.co.obmetra.service.utils.FirebaseScreenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MineBrandFragment : BottomSheetFragmentFullScreen() {

    companion object {
        const val keyRequestDismiss = "key_dismiss_request"
        fun newInstance(): MineBrandFragment {
            val m = MineBrandFragment()
            return m
        }
    }

    /**
     * Set to true just before a remove and to false just before an add; the liveMagzine observer
     * reads it to pick the dialog title.
     */
    var magzineSigned = false
    private lateinit var mbinding: FragmentMineBrandBinding
    /**
     * Holds a copy of the latest liveMineBrand value; brandList is filled from it.
     */
    private val fullList = ArrayList<MineBrandBean>()
    /**
     * Brands that refreshList groups by category, in the order they arrived.
     */
    private val brandList = ArrayList<MineBrandBean>()
    /**
     * IDs of the brands the user has liked; each brand's sel flag is set from this list.
     */
    val mailMagazineLikeList = ArrayList<String>()
    /**
     * The same instance is handed to the adapter, so it is only changed in place with clear and
     * addAll and never reassigned.
     */
    private val brandResList = ArrayList<MineBrandBean>()


    private val sViewModel: ServiceViewModel by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<ServiceViewModel>()
    }

    val opViewmodel: ServiceOpViewModel by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
       getViewModel<ServiceOpViewModel>()
    }

    private val globalViewModel: GlobalViewModel by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
        getViewModel<GlobalViewModel>()
    }

    /**
     * Created lazily on its first use in bindView, because it needs requireContext().
     */
    private val brandAdapter: MineBrandAdapter by lazy {
        MineBrandAdapter(requireContext(), brandResList) { bean ->
            val ctx = requireContext()
            // The stored user is read on the IO dispatcher, then the dialogs and view model calls
            // run on Main.
            GlobalScope.launch(Dispatchers.IO){
                val uInfo = DbHelper.getUserInfo(ctx)

                GlobalScope.launch(Dispatchers.Main) {
                    // A missing user or an empty nickname counts as not logged in, so the login
                    // prompt is shown and the tap does nothing else.
                    if(StringUtils.isEmpty(uInfo?.nickname ?: "")){
                        //show need login dialog
                        val dBinding = DataBindingUtil.inflate<DialogNeedLoginBinding>(LayoutInflater.from(context), R.layout.dialog_need_login,null,false)
                        val dialog = Dialog(requireContext())
                        dialog.setContentView(dBinding.root)
                        dBinding.btnUpdate.setOnClickListener {
                            dialog.dismiss()
                            ARouter.getInstance().build("/service/login").withBoolean("skipFinish",true).navigation(requireContext())
                        }
                        dBinding.btnCancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.show()
                        return@launch
                    }
                    // sel true means the brand is already liked, so this tap removes it.
                    if(bean.sel){
                        magzineSigned = true
                        opViewmodel.magzineRemove(bean.brandID,bean.magzineId)
                        //記録
                        FireUtils.logClick(requireContext(),FirebasePushButtonEvent.FavoriteBrandRemovedModal(bean.brandName))

                        //show dialog
                        val dBinding = DataBindingUtil.inflate<DialogMagzineBinding>(LayoutInflater.from(requireContext()), R.layout.dialog_magzine,null,false)
                        dBinding.tvMagTitle.setText("お気に入り・メールマガジン解除完了")
                        val dialog = Dialog(requireContext())
                        dialog.setContentView(dBinding.root)
                        dBinding.btnClose.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.show()
                    } else{
                        magzineSigned = false
                        // The ID is added to the list before the server replies; tempBrandId lets
                        // the liveMagzine observer take it back out if the reply is null.
                        mailMagazineLikeList.add(bean.brandID)
                        tempBrandId = bean.brandID
                        opViewmodel.magzineAdd(bean.brandID,bean.magzineId)
                        //記録
                        FireUtils.logClick(requireContext(),FirebasePushButtonEvent.FavoriteBrandAdd(bean.brandName))
                        Tracker.track("add_to_favorite_brand",
                            mapOf("brand" to bean.brandName))
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_mine_brand
    fun hideKeyboard() {
        view?.findFocus()?.also {
            val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(it.windowToken, 0)
        }
        // Also sets the window so the soft keyboard stays hidden, even when nothing has focus.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentMineBrandBinding.bind(view)
        FireUtils.logScreen(requireContext(),FirebaseScreenEvent.FavoriteBrandAdd)
        mbinding.rvBrand.adapter = brandAdapter
        mbinding.ivClose.setOnClickListener {
            dismiss()
        }
        return mbinding
    }
    override fun initConfig() {
        super.initConfig()
        // With no customerId the method returns early and no like list is requested.
        globalViewModel.getMailMagazineLikeList(sViewModel.userInfo?.customerId?:return)
    }

    /**
     * Last brand ID sent for adding; used only for rollback on a failed reply.
     */
    var tempBrandId:String = ""
    /**
     * Shifts each char code from 12353 to 12435 up by 96, so code 12354 becomes 12450; all other
     * chars pass through unchanged.
     */
    fun hiraganaToKatakana(str: String): String = str.map { i -> if (i.code in 12353..12435) (i.code + 96).toChar() else i }.joinToString("")
    fun refreshList(){
        brandList.forEach {
            it.sel = mailMagazineLikeList.contains(it.brandID)
        }
        val resList = ArrayList<MineBrandBean>()
        // With an empty brandList nothing runs, so brandResList and the adapter keep their
        // previous rows.
        if(brandList.size>0){
            //create list and set header
            resList.add(MineBrandBean(cat = brandList[0].cat, isTitle = true))
            // A header row is added whenever the category differs from the previous item, so
            // brandList is expected to arrive grouped by cat. For example, cats A, A, B, A give
            // the rows header A, a1, a2, header B, b, header A, a3.
            var cBrand = brandList[0].cat
            brandList.forEach { brandBean ->
                val itCat = brandBean.cat
                if(itCat != cBrand){
                    cBrand = itCat
                    resList.add(MineBrandBean(cat = itCat, isTitle = true))
                }
                resList.add(brandBean)
            }
            brandResList.clear()
            brandResList.addAll(resList)
            brandAdapter.notifyDataSetChanged()
        }
    }
    override fun initData() {
        super.initData()
        // After any like operation result, the liked list is requested again from globalViewModel,
        // which in turn refreshes the rows.
        opViewmodel.liveBrandLikeOp.observeKt { magOP ->
            //reload mail list
            globalViewModel.getMailMagazineLikeList(sViewModel.userInfo?.customerId?:return@observeKt)
        }
        // A removed ID is dropped from the local list and the rows are rebuilt without waiting for
        // a reload.
        opViewmodel.liveRemoveFavoriteID.observeKt { brandId ->
            if(brandId==null) return@observeKt
            mailMagazineLikeList.remove(brandId)
            refreshList()
        }
        // A null reply means the add or remove failed: tempBrandId is removed and the observer
        // returns with no refresh and no dialog.
        opViewmodel.liveMagzine.observeKt { rcdRsp->
            //add or remove with failure
            if(rcdRsp==null){
                //rollback with failure
                mailMagazineLikeList.remove(tempBrandId)
            }
            if(rcdRsp == null) return@observeKt

            refreshList()

            //show dialog
            val dBinding = DataBindingUtil.inflate<DialogMagzineBinding>(LayoutInflater.from(requireContext()), R.layout.dialog_magzine,null,false)
            if(magzineSigned){
                dBinding.tvMagTitle.setText("お気に入り・メールマガジン解除完了")
            }
            else{
                dBinding.tvMagTitle.setText("お気に入り・メールマガジン登録完了")
                // Once the add dialog is shown the flag goes back to true, so the next reply shows
                // the removal title unless another add resets it.
                magzineSigned = true
            }

            val dialog = Dialog(requireContext())
            dialog.setContentView(dBinding.root)
            dBinding.btnClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
        // The whole liked list is replaced by the server's version, and the optimistic entries go
        // with it.
        globalViewModel.liveMailMagazineLikeList.observeKt {
            if(it == null) return@observeKt
            mailMagazineLikeList.clear()
            mailMagazineLikeList.addAll(it)
            //refresh brand. if same cat with last, don't add category
            refreshList()
        }
        // A new brand list resets both fullList and brandList, then the rows are rebuilt against
        // the current liked IDs.
        globalViewModel.liveMineBrand.observeKt {
            if(it == null) return@observeKt
            fullList.clear()
            fullList.addAll(it)
            brandList.clear()
            brandList.addAll(fullList)

            //refresh brand. if same cat with last, don't add category
            refreshList()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Lets the parent fragment learn that the sheet closed; the bundle carries no data.
        parentFragmentManager.setFragmentResult(keyRequestDismiss, bundleOf())
    }
}
