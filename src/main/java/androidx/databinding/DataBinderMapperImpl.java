package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obbetia.sharedlibrary.DataBinderMapperImpl());
    addMapper(new com.obbetia.surveycompoen.DataBinderMapperImpl());
  }
}
