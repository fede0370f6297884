package androidx.databinding;

/**
 * The app's generated glue: DataBindingUtil creates this class by name, and it merges the app's
 * mapper. Library mappers come in through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telvadex.studentwork.DataBinderMapperImpl());
    }
}
