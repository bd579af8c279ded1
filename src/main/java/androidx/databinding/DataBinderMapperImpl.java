package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: it merges this app's own
 * DataBinderMapperImpl (which adds the library mappers it depends on). The data-binding compiler
 * normally generates it into the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.norlero.bloodpressuretracker.DataBinderMapperImpl());
    }
}
