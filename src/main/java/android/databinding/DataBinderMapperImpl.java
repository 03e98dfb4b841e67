package android.databinding;

/** Written by the data-binding compiler into the app: the runtime's entry to the app module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalrorex.gongxiangApp.DataBinderMapperImpl());
    }
}
