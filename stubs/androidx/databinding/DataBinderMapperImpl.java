// Stand-in for the DataBinderMapperImpl a data-binding build generates: the merged mapper DataBindingUtil loads, holding the app's com.valrorio.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // by package, as the runtime loads feature mappers (it adds ".DataBinderMapperImpl"), so this
        // compiles before the app's mapper does
        addMapper("com.valrorio");
    }
}
