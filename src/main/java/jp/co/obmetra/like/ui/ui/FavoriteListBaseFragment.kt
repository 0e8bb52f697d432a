/*
 * Shared base for the favorite tab lists. The container calls its two hooks, which do nothing
 * here. It also offers a login check and a mail-magazine completion dialog. The login check shows
 * a dialog and returns false when there is no nickname; otherwise it returns true.
 */
package jp.co.obmetra.like.ui.ui

import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.DialogMagzineBinding
import jp.co.obmetra.service.databinding.DialogNeedLoginBinding
import jp.co.obmetra.service.repo.UserInfo
import jp.co.obmetra.service.utils.AppUpdateUtils

abstract class FavoriteListBaseFragment : BaseFragment() {

    open fun resetLoadFlagWhenTabChange() {
        // do nothing: 子供（FavoriteItemListFragment, FavoriteShopListFragment等）で上書きします。
    }
    // データをリロードする
    open fun reloadData() {
        // do nothing: 子供（FavoriteItemListFragment, FavoriteShopListFragment等）で上書きします。

    }
    /**
     * 未ログイン時にダイアログを表示
     */
    open fun loginDialog(uInfo: UserInfo?): Boolean {
        // A null uInfo and a null or empty nickname are all treated the same, as not logged in.
        if (StringUtils.isEmpty(uInfo?.nickname ?: "")) {
            val lb = DataBindingUtil.inflate<DialogNeedLoginBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_need_login,
                null,
                false
            )
            val dlg = Dialog(requireContext())
            dlg.setContentView(lb.root)
            lb.btnUpdate.setOnClickListener {
                dlg.dismiss()
                // The dialog is dismissed before navigating to the login route with skipFinish
                // true.
                ARouter.getInstance().build("/service/login").withBoolean("skipFinish", true).navigation(context)
            }
            lb.btnCancel.setOnClickListener {
                // Cancel is recorded through AppUpdateUtils before closing.
                AppUpdateUtils.putCancel()
                dlg.dismiss()
            }
            dlg.show()
            // Returns at once, while the dialog is still showing, so callers cannot act on the
            // user's choice.
            return false
        } else {
            return true
        }
    }
    /**
     * メルマガ登録/解除完了ダイアログ表示
     */
    fun showCompleteMailMagazineDialog(
            isAdd: Boolean,
            completation: () -> Unit = {},
    ) {
        // The layout resource comes from the mine module, while the binding class is from service.
        val b = DataBindingUtil.inflate<DialogMagzineBinding>(
            LayoutInflater.from(context),
            jp.co.obmetra.mine.R.layout.dialog_magzine,
            null,
            false
        )
        // isAdd chooses between the registration and removal titles.
        if (isAdd) {
            b.tvMagTitle.text = "お気に入り・メールマガジン登録完了"
        } else {
            b.tvMagTitle.text = "お気に入り・メールマガジン解除完了"
        }
        val dlg = Dialog(requireContext())
        dlg.setContentView(b.root)
        b.btnClose.setOnClickListener {
            // The callback runs only from the close button, before dismissal. Closing with back
            // press skips it, since Dialog is cancelable by default.
            completation.invoke()
            dlg.dismiss()
        }
        dlg.show()
    }
}
