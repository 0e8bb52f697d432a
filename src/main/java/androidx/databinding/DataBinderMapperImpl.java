package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name. It adds the module
 * mappers that are in the build; each brings the mappers of its collectDependencies with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.co.obmetra.service.DataBinderMapperImpl());
    addMapper(new jp.co.obmetra.snap.DataBinderMapperImpl());
    addMapper(new jp.co.obmetra.search.DataBinderMapperImpl());
    addMapper(new jp.co.obmetra.mine.DataBinderMapperImpl());
    addMapper(new jp.co.obmetra.detail.DataBinderMapperImpl());
    addMapper(new jp.co.obmetra.home.DataBinderMapperImpl());
    addMapper(new jp.co.obmetra.like.DataBinderMapperImpl());
    addMapper(new jp.co.obmetra.memberscardapp.DataBinderMapperImpl());
  }
}
