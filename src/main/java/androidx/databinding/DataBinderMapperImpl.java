package androidx.databinding;

/**
 * Generated in every app by the data binding compiler, so written here: DataBindingUtil looks it up
 * and it joins the app's mapper (which brings in the modules' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new hfqz.mkxj.sjdcp.DataBinderMapperImpl());
    }
}
