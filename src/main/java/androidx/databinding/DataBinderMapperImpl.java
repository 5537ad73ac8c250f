package androidx.databinding;

/** What the data binding compiler generates in every app: DataBindingUtil instantiates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valvalix.hoteltime.DataBinderMapperImpl());
    }
}
