/*
 * Binds a layout to a UserInfo value and a banner string, and drives two nested item_with_arrow
 * bindings that sit inside the LinearLayout at slot 1. One long bitmask, mDirtyFlags, is shared by
 * the setters, the child-change callbacks and executeBindings. Setters and callbacks OR bits into
 * it under the object lock, and executeBindings copies and clears it before deciding which views
 * to touch. The constructor maps the views, registers both nested bindings and then calls
 * invalidateAll, so the first pass sets the menu labels and the row visibility. The nested
 * bindings are also invalidated, checked for pending work, given the lifecycle owner and executed
 * alongside this one.
 */
package jp.co.obmetra.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.BR;
import jp.co.obmetra.service.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 56 slots. The LinearLayout in slot 1 hosts two item_with_arrow
        // includes, which land in slots 2 and 3 and are both inflated from the same layout
        // resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(1, 
            new String[] {"item_with_arrow", "item_with_arrow"},
            new int[] {2, 3},
            new int[] {R.layout.item_with_arrow,
                R.layout.item_with_arrow});
        // Maps each view id in the layout to its slot, covering slots 4 to 55. Slot 0 is the root,
        // and slots 1 to 3 come from the include table above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_header, 4);
        sViewsWithIds.put(R.id.mine_body, 5);
        sViewsWithIds.put(R.id.ll_test, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.cd_img, 8);
        sViewsWithIds.put(R.id.mine_light, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.tv_point_avail, 11);
        sViewsWithIds.put(R.id.textView5, 12);
        sViewsWithIds.put(R.id.tv_point_invalide, 13);
        sViewsWithIds.put(R.id.tv_username, 14);
        sViewsWithIds.put(R.id.iv_barcode, 15);
        sViewsWithIds.put(R.id.tv_userid, 16);
        sViewsWithIds.put(R.id.iv_mine_banner, 17);
        sViewsWithIds.put(R.id.cl_coupon, 18);
        sViewsWithIds.put(R.id.cl_point_time, 19);
        sViewsWithIds.put(R.id.cl_brand_stage, 20);
        sViewsWithIds.put(R.id.cl_brand, 21);
        sViewsWithIds.put(R.id.cl_shop, 22);
        sViewsWithIds.put(R.id.cl_notification_title, 23);
        sViewsWithIds.put(R.id.rv_msg, 24);
        sViewsWithIds.put(R.id.cl_online_order_history, 25);
        sViewsWithIds.put(R.id.cl_online_buy_history, 26);
        sViewsWithIds.put(R.id.cl_userinfo_edit, 27);
        sViewsWithIds.put(R.id.cl_mail_edit, 28);
        sViewsWithIds.put(R.id.cl_password_edit, 29);
        sViewsWithIds.put(R.id.cl_address_list, 30);
        sViewsWithIds.put(R.id.cl_pay_method, 31);
        sViewsWithIds.put(R.id.cl_service_edit, 32);
        sViewsWithIds.put(R.id.cl_magazine_edit, 33);
        sViewsWithIds.put(R.id.cl_push_edit, 34);
        sViewsWithIds.put(R.id.cl_ask, 35);
        sViewsWithIds.put(R.id.cl_ask_lot, 36);
        sViewsWithIds.put(R.id.cl_terms_of_service, 37);
        sViewsWithIds.put(R.id.cl_privacy, 38);
        sViewsWithIds.put(R.id.cl_support_policy, 39);
        sViewsWithIds.put(R.id.cl_version, 40);
        sViewsWithIds.put(R.id.tv_version_title, 41);
        sViewsWithIds.put(R.id.tv_version_val, 42);
        sViewsWithIds.put(R.id.debug_only_views, 43);
        sViewsWithIds.put(R.id.cl_debug_menu, 44);
        sViewsWithIds.put(R.id.cl_customer_id, 45);
        sViewsWithIds.put(R.id.tv_customer_id_title, 46);
        sViewsWithIds.put(R.id.tv_customer_id_val, 47);
        sViewsWithIds.put(R.id.cl_debug_webview_links, 48);
        sViewsWithIds.put(R.id.tv_debug_webview_links_title, 49);
        sViewsWithIds.put(R.id.cl_debug_open_tutorial, 50);
        sViewsWithIds.put(R.id.tv_debug_open_tutorial_title, 51);
        sViewsWithIds.put(R.id.cl_debug_campaign_detail, 52);
        sViewsWithIds.put(R.id.tv_debug_campaign_detail_title, 53);
        sViewsWithIds.put(R.id.cl_debug_coupon_detail, 54);
        sViewsWithIds.put(R.id.tv_debug_coupon_detail_title, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated root and fills a 56-element array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two nested bindings, which onFieldChange sees as
        // ids 0 and 1. Each slot is cast to the type its superclass field expects, so a view of a
        // different type in that slot fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (jp.co.obmetra.service.databinding.ItemWithArrowBinding) bindings[3]
            , (jp.co.obmetra.service.databinding.ItemWithArrowBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (jp.co.obmetra.service.widget.TitleHeaderView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        // Links each nested binding to this one as its container before any rebind is requested.
        setContainedBinding(this.itemStoreTryOnHistory);
        setContainedBinding(this.itemStoreTryOnRequest);
        // initialize field
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the marker tag on this view once mapping is done. Only slots 0 and 1 are cleared
        // here, because the views listed in sViewsWithIds are found by id instead.
        this.mboundView1.setTag(null);
        this.mineRootView.setTag(null);

        // Stores this binding on the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Schedules the first pass. With bit 0x10 set, that pass fills the menu names and also
        // computes the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 alone stands for a full refresh, and every branch
                // in executeBindings that another input bit opens also tests 0x10.
                mDirtyFlags = 0x10L;
        }
        // Nested bindings keep their own flags, so each one must be invalidated on its own.
        itemStoreTryOnRequest.invalidateAll();
        itemStoreTryOnHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding or either nested binding still has work. The lock is
        // released before the nested checks, so the result is only a snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemStoreTryOnRequest.hasPendingBindings()) {
            return true;
        }
        if (itemStoreTryOnHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. banner and userInfo call their setter and return true. Any other id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // from the cast, while null is accepted for both ids.
        boolean variableSet = true;
        if (BR.banner == variableId) {
            setBanner((java.lang.String) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((jp.co.obmetra.service.repo.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable java.lang.String Banner) {
        this.mBanner = Banner;
    }

    @Override
    public void setUserInfo(@Nullable jp.co.obmetra.service.repo.UserInfo UserInfo) {
        // Bit 0x8 marks userInfo as changed, and executeBindings treats it like 0x10 through the
        // 0x18 mask. A null value is accepted and hides both nested rows on the next pass.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both nested bindings, so they use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        itemStoreTryOnRequest.setLifecycleOwner(lifecycleOwner);
        itemStoreTryOnHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is itemStoreTryOnRequest and id 1 is itemStoreTryOnHistory. A true result
        // tells the base class this binding became dirty, and any other local id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStoreTryOnRequest((jp.co.obmetra.service.databinding.ItemWithArrowBinding) object, fieldId);
            case 1 :
                return onChangeItemStoreTryOnHistory((jp.co.obmetra.service.databinding.ItemWithArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStoreTryOnRequest(jp.co.obmetra.service.databinding.ItemWithArrowBinding ItemStoreTryOnRequest, int fieldId) {
        // Only a whole-object change (BR._all) counts. Other property ids from the nested binding
        // return false and set no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStoreTryOnHistory(jp.co.obmetra.service.databinding.ItemWithArrowBinding ItemStoreTryOnHistory, int fieldId) {
        // Same rule as above, but the change is recorded in bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Setters that run during this pass then
        // set fresh bits for the next pass, and those bits are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.obmetra.service.repo.UserInfo userInfo = mUserInfo;
        int androidxDatabindingViewDataBindingSafeUnboxUserInfoNicknameViewGONEViewVISIBLE = 0;
        java.lang.String userInfoNickname = null;
        boolean userInfoNicknameIsEmpty = false;
        boolean userInfoNull = false;

        // Mask 0x18 means a new userInfo (0x8) or a full refresh (0x10). The null check is
        // recorded only in the local copy: 0x100 when userInfo is null, 0x80 when it is not.
        if ((dirtyFlags & 0x18L) != 0) {
            userInfoNull = (userInfo) == (null);
            if ((dirtyFlags & 0x18L) != 0) {
                if (userInfoNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // The nickname is read only when userInfo is non-null. A null nickname leaves
        // userInfoNicknameIsEmpty false.
        if ((dirtyFlags & 0x80L) != 0) {
            // read userInfo.nickname
            userInfoNickname = ((userInfo) != (null)) ? userInfo.getNickname() : null;

            // read userInfo.nickname.empty
            if (userInfoNickname != null) {
                userInfoNicknameIsEmpty = userInfoNickname.isEmpty();
            }
        }
        // Worked cases: a null userInfo forces empty to true, giving GONE. A nickname of "" also
        // gives GONE. A nickname of "abc", or a null nickname, gives VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
            if (userInfoNull) {
                    userInfoNicknameIsEmpty = true;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (userInfoNicknameIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.nickname.empty) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxUserInfoNicknameViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(userInfoNicknameIsEmpty))? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Both nested roots always receive the same visibility value. It is applied only when
        // userInfo changed or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            this.itemStoreTryOnHistory.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxUserInfoNicknameViewGONEViewVISIBLE);
            this.itemStoreTryOnRequest.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxUserInfoNicknameViewGONEViewVISIBLE);
        }
        // Menu labels come from string resources and are set only on a full refresh, since no
        // other input here affects them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemStoreTryOnHistory.setMenuName(getRoot().getResources().getString(R.string.store_try_on_history));
            this.itemStoreTryOnRequest.setMenuName(getRoot().getResources().getString(R.string.store_try_on_request));
        }
        // Runs the nested bindings last, so they apply the menu names and visibility set earlier
        // in this same pass.
        executeBindingsOn(itemStoreTryOnRequest);
        executeBindingsOn(itemStoreTryOnHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
