package androidx.databinding;

/**
 * The merged mapper the data binding runtime asks: the app's own and those of its modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ghots.wukng.imeng.DataBinderMapperImpl());
        addMapper(new stark.vlist.gsy.DataBinderMapperImpl());
    }
}
