package androidx.databinding;

/**
 * What the data-binding compiler would generate: the mapper DataBindingUtil loads, joining the
 * app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper added, DataBindingUtil finds no binding for the app's layouts.
        addMapper(new com.brirarel.movietrailerss.DataBinderMapperImpl());
    }
}
