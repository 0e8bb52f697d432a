/*
 * Fills targetPage on a SearchResultModalActivity from the "targetPage" parcelable extra of its
 * launching intent. The cast fails for any other target type. A missing extra sets the field to
 * null and replaces its default instance.
 */
package jp.co.obmetra.search.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import jp.co.obmetra.service.db.URLTargetPage

class `SearchResultModalActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val currentTarget = target as SearchResultModalActivity
    currentTarget.targetPage = currentTarget.getIntent().getParcelableExtra("targetPage") as
        URLTargetPage?
  }
}
