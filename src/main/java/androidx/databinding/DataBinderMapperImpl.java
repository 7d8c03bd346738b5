package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name. The data binding Gradle plugin would generate it;
 * this build has no plugin, so it is written here: it merges the app's mapper, and through its
 * collectDependencies the mappers of the libraries the app binds with.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.admin.kotlindatabinding.DataBinderMapperImpl());
  }
}
